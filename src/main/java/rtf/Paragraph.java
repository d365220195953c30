package rtf;

// A paragraph with its format, list and frame attributes.
public class Paragraph extends ParagraphNode {
    public ParagraphFormat format = new ParagraphFormat();
    public ListAttributes listAttributes;
    public AttributeStore frameAttributes;

    // The paragraph takes a copy of the format.
    @Override
    public void applyFormat(AttributeStore format, Object revision, Object context) {
        this.format = (ParagraphFormat) format.copy();
    }
}
