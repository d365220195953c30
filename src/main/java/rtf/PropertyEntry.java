/*
 * A name-value pair of strings; both fields start null.
 */
package rtf;

public class PropertyEntry {
    public String name;
    public String value;
}
