package rtf;

/** A positional tab: alignment, relative to margin (0) or indent (1), leader, and the run properties. */
public final class FontMapping {
    public final Document document;
    public final DocumentFactory properties;
    public int alignment;
    public int relativeToIndent;
    public int leader;

    public FontMapping(Document document, DocumentFactory properties) {
        this.document = document;
        this.properties = properties;
    }
}
