/*
 * Plain holder for style fields, a precision, a long-format flag, a scale starting at zero, and
 * properties.
 */
package rtf;

public class DataStyle extends RtfDestinationBase {
    public Settings styleFields = new Settings();
    public int precision;
    public boolean longFormat;
    public double scale = 0d;
    public DocumentFactory properties;
}
