/*
 * Anything that reports how many items it holds through size.
 */
package util;

public interface ItemList {
    int size();
}
