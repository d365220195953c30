package rtf;

/** A level override of a list override. */
public final class ListLevelNode {
    public boolean hasFormatting;
    public final ParagraphNode level;

    public ListLevelNode(Document document, int levelIndex) {
        this.level = new ParagraphNode(document, levelIndex);
    }
}
