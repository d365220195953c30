/*
 * Holds an id, a value string and an int type.
 */
package rtf;

public class BindingEntry {
    public String id;
    public String value;
    public int type;
}
