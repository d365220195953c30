package rtf;

// A paragraph of the tree (node type 8); Paragraph adds its attributes. Old-style RTF numbering
// (ListControl) also keeps a list level in one: its number style and format, indent, start, and the
// number's font and paragraph format.
public class ParagraphNode extends CompositeNode {
    @Override
    public int getType() {
        return 8;
    }

    public int levelIndex;
    public int numberStyle;
    /** Characters 0-8 stand for the numbers of levels 1-9. */
    public String numberFormat = "";
    public int indent;
    public int startAt = 1;
    public int spacing;
    public boolean usePrevious;
    /** 0 left, 1 center, 2 right. */
    public int alignment;
    public boolean legacy;
    public DocumentFactory font = new DocumentFactory();
    public Settings format = new Settings();

    public ParagraphNode() {
    }

    /** A list level. */
    public ParagraphNode(Document document, int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public static boolean isValidStartAt(int value) {
        return value >= 0 && value <= 32767;
    }

    public int getNumberStyle() { return this.numberStyle; }
    public void setNumberStyle(int style) { this.numberStyle = style; }
    public String getNumberFormat() { return this.numberFormat; }
    public void setNumberFormat(String format) { this.numberFormat = format; }
    public int getIndent() { return this.indent; }
    public void setIndent(int twips) { this.indent = twips; }
    public int getStartAt() { return this.startAt; }
    public void setStartAt(int value) { this.startAt = value; }
    public DocumentFactory getFont() { return this.font; }
    public Settings getFormat() { return this.format; }
    public void setSpacing(int twips) { this.spacing = twips; }
    public void setUsePrevious(boolean value) { this.usePrevious = value; }
    public void setAlignment(int value) { this.alignment = value; }
    public void setLegacy(boolean value) { this.legacy = value; }

    /** A copy of the list level with bags of its own. */
    public ParagraphNode copyLevel(Document document) {
        ParagraphNode c = (ParagraphNode) copy(false);
        c.font = this.font.copyInto(new DocumentFactory());
        c.format = this.format.copyInto(new Settings());
        return c;
    }
}
