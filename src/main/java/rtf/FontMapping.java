package rtf;

/** A positional tab in the text: alignment, relative to margin (0) or indent (1), leader, and the run properties. */
public final class FontMapping extends Node {
    public int alignment;
    public int relativeToIndent;
    public int leader;

    public FontMapping(Document document, DocumentFactory properties) {
        this.properties.map.putAll(properties.map);
    }
}
