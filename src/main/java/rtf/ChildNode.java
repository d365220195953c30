package rtf;

// A run of text (node type 21).
public class ChildNode extends MathNode {
    public String text = "";

    public ChildNode() {
    }

    /** A run of the text with the run properties. */
    public ChildNode(Document document, String text, DocumentFactory runProperties) {
        this.text = text;
        this.properties.map.putAll(runProperties.map);
    }

    @Override
    public int getType() {
        return 21;
    }
}
