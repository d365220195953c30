package rtf;

/**
 * An annotation (\annotation): an inline node holding its own paragraphs, with an id, the id of
 * the annotation it answers, and the formats in force where it starts.
 */
public final class DrawingShape extends CompositeNode implements IdentifiedNode {
    /** The opening word's parameter. */
    public final int value;
    /** Numbered in reading order until \atnref gives one. */
    public int id;
    public int kind;
    public int relatedId;
    public Settings paragraphFormat;
    public DocumentFactory characterFormat;

    public DrawingShape(Document document, int value) {
        this.value = value;
        this.id = ++document.shapeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelatedId(int id) {
        this.relatedId = id;
    }

    public void setParagraphFormat(Settings format) {
        this.paragraphFormat = format.copyInto(new Settings());
    }

    public void setCharacterFormat(DocumentFactory format) {
        this.characterFormat = format.copyInto(new DocumentFactory());
    }
}
