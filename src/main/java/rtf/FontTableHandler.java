/*
 * Builds the font table from control words and text: \f starts a font and clears its charset and
 * name, \fcharset sets the charset, and text collects the name. At each ';' the trimmed name is
 * stored under the font number in the context's table, along with the charset, and is added to the
 * document's font list.
 */
package rtf;

/** The font table: each font's number, charset and name (the text up to ';'). */
public final class FontTableHandler extends DestinationHandler {
    public int font;
    public int charset;
    public final StringBuilder name = new StringBuilder();

    public FontTableHandler(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void onControl(AttributeReader lex) {
        if ("\\f".equals(lex.getWord())) {
            this.font = lex.getParameter();
            // A font that gives no \fcharset keeps charset 0.
            this.charset = 0;
            this.name.setLength(0);
        } else if ("\\fcharset".equals(lex.getWord())) {
            this.charset = lex.getParameter();
        }
    }

    @Override
    public void onText(AttributeReader lex) {
        for (int i = 0; i < lex.text.length(); i++) {
            char c = lex.text.charAt(i);
            if (c != ';') {
                this.name.append(c);
                continue;
            }
            String fontName = this.name.toString().trim();
            FontData.FontTable table = this.context.fontTable;
            table.names.put(this.font, fontName);
            table.charsets.put(this.font, this.charset);
            this.context.document.fontInfos.add(fontName, this.charset);
            // Clearing the name lets a following entry in the same text run start fresh.
            this.name.setLength(0);
        }
    }
}
