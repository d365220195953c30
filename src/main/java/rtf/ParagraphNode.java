package rtf;

/** A list level: number style and format, indent, start, and the number's font and paragraph format. */
public final class ParagraphNode {
    public final Document document;
    public final int levelIndex;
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
    public final DocumentFactory font = new DocumentFactory();
    public final Settings format = new Settings();

    public ParagraphNode(Document document, int levelIndex) {
        this.document = document;
        this.levelIndex = levelIndex;
    }

    public static boolean isValidStartAt(int value) {
        return value >= 0 && value <= 32767;
    }

    public int getKind() { return this.levelIndex; }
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

    /** A copy with the same format; its bags are its own. */
    public ParagraphNode copy(Document document) {
        ParagraphNode c = new ParagraphNode(document, this.levelIndex);
        c.numberStyle = this.numberStyle;
        c.numberFormat = this.numberFormat;
        c.indent = this.indent;
        c.startAt = this.startAt;
        c.spacing = this.spacing;
        c.usePrevious = this.usePrevious;
        c.alignment = this.alignment;
        c.legacy = this.legacy;
        c.font.map.putAll(this.font.map);
        c.format.map.putAll(this.format.map);
        return c;
    }
}
