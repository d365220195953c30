/*
 * Holds an untyped, growable list of items for subclasses to fill.
 */
package rtf;

import java.util.ArrayList;

public class ItemList {
    public final ArrayList<Object> items = new ArrayList<>();
}
