/*
 * Fills the context's current BorderLine from border words. While no border is current, both
 * methods return false and leave the token for other readers.
 */
package rtf;

/** Reads the border words that follow a border keyword into the context's current border. */
public final class BorderReader extends RtfBaseHandler {
    /**
     * The position of each word here is the index that handleControlWord branches on.
     */
    public static final common.KeywordIndex borderWords = new common.KeywordIndex(new String[]{"\\brdrw", "\\brdrcf", "\\brsp"});

    public BorderReader(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public boolean tryPropertyFlag(AttributeReader lex) {
        // the kind words: \brdrs, \brdrdb, \brdrth, \brdrnone, ...
        BorderLine border = this.context.currentBorder;
        String word = lex.getWord();
        if (border == null || !word.startsWith("\\brdr")) {
            return false;
        }
        border.style = word;
        return true;
    }

    @Override
    public boolean handleControlWord(AttributeReader lex) {
        BorderLine border = this.context.currentBorder;
        int index = borderWords.indexOf(lex.getWord());
        if (border == null || index < 0) {
            return false;
        }
        // Index 0 (\brdrw) sets the width, and 1 (\brdrcf) sets the colour resolved through the
        // colour table. Any other index is \brsp and sets the space.
        if (index == 0) {
            border.width = lex.getParameter();
        } else if (index == 1) {
            border.color = this.context.colorTable.getColor(lex.getParameter());
        } else {
            border.space = lex.getParameter();
        }
        return true;
    }
}
