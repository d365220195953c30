/*
 * Names the sixteen theme colours.
 */
package rtf;

/** Theme colour names in theme-index order. */
public final class ThemeColors {
    /**
     * The array position is the theme index: dark1 is 0, hyperlink 10 and background2 15.
     */
    public static final common.KeywordIndex names = new common.KeywordIndex(new String[]{"dark1", "light1", "dark2", "light2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hyperlink", "followedHyperlink", "text1", "text2", "background1", "background2"});
}
