/*
 * A list item that owns one ListContent, created empty with it.
 */
package util;

public class ItemNode {
    public final ListContent content = new ListContent();
}
