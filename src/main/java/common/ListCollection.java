/*
 * An ArrayList of objects under its own type name, adding nothing.
 */
package common;

public class ListCollection extends java.util.ArrayList<Object> {
}
