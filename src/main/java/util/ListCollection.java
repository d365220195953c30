/*
 * A collection type that exposes nothing but its element count.
 */
package util;

public interface ListCollection {
    int size();
}
