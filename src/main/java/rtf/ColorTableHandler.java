/*
 * Reads the colour table destination: onControl gathers RGB components into current and theme
 * words into theme, each ';' in onText commits that pair to colors and themes and resets them, and
 * onEnd copies both lists into the context's ColorTable. colors must be set before the first ';'
 * that commits an entry.
 */
package rtf;

/**
 * The colour table: \red, \green and \blue make up a colour that ';' adds. The first ';' without
 * them is the auto colour the table already starts with.
 */
public final class ColorTableHandler extends DestinationHandler {
    /**
     * onControl relies on these positions: red, green, blue, tint, shade, then the sixteen theme
     * words in themeIndex order.
     */
    public static final common.KeywordIndex words = new common.KeywordIndex(new String[]{"\\red", "\\green", "\\blue", "\\ctint", "\\cshade", "\\cmaindarkone", "\\cmainlightone", "\\cmaindarktwo", "\\cmainlighttwo", "\\caccentone", "\\caccenttwo", "\\caccentthree", "\\caccentfour", "\\caccentfive", "\\caccentsix", "\\chyperlink", "\\cfollowedhyperlink", "\\ctextone", "\\ctexttwo", "\\cbackgroundone", "\\cbackgroundtwo"});
    public ColorList colors;
    /** The colour being read, 0xRRGGBB. */
    public int current;
    /** 1: a component was read since the last ';'; 2: a ';' was read. */
    public int flags;
    public Color theme;
    public final java.util.ArrayList<Color> themes = new java.util.ArrayList<>();

    public ColorTableHandler(Context context, int mode) {
        super(context, mode);
        this.themes.add(null);
    }

    @Override
    public void onControl(AttributeReader lex) {
        int index = words.indexOf(lex.getWord());
        // Only the low byte is kept, so \red256 reads as 0.
        int v = lex.getParameter() & 0xFF;
        if (index < 0) {
            return;
        }
        if (index < 3) {
            // \red shifts by 16, \green by 8, \blue by 0; \green128 ORs in 0x008000.
            this.current |= v << (16 - 8 * index);
            this.flags |= 1;
            return;
        }
        if (this.theme == null) {
            this.theme = new Color();
        }
        if (index == 3) {
            this.theme.tint = v;
        } else if (index == 4) {
            this.theme.shade = v;
        } else {
            // Index 9, \caccentone, gives themeIndex 4.
            this.theme.themeIndex = index - 5;
        }
    }

    @Override
    public void onText(AttributeReader lex) {
        for (int i = 0; i < lex.text.length(); i++) {
            if (lex.text.charAt(i) != ';') {
                continue;
            }
            // The leading bare ';' adds nothing while flags is 0; after any ';' flags is 2, so
            // later bare ones add -1 with a null theme.
            if (this.flags != 0 || this.theme != null) {
                this.colors.add((this.flags & 1) != 0 ? this.current : -1);
                this.themes.add(this.theme);
            }
            this.current = 0;
            this.theme = null;
            this.flags = 2;
        }
    }

    @Override
    public void onEnd() {
        // Replaces whatever the context table held.
        ColorTable table = this.context.colorTable;
        table.colors.clear();
        table.colors.addAll(this.colors);
        table.themeColors.clear();
        table.themeColors.addAll(this.themes);
    }
}
