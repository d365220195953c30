package rtf;

/** An element of the document's text that takes a style's properties. */
public class TextElement implements StyleResolver {
    public int kind;
    public int index;
    public int type;
    public String styleName;
    public final DocumentFactory properties = new DocumentFactory();

    public static TextElement create(int kind, int index, int type, String styleName) {
        TextElement element = new TextElement();
        element.kind = kind;
        element.index = index;
        element.type = type;
        element.styleName = styleName;
        return element;
    }

    // The style's own value of the property.
    public Object resolve(int id, Node node, int kind) {
        return this.properties.get(id);
    }
}
