package rtf;

/** Document defaults from the RTF header. */
public final class DocumentDefaults {
    public int codePage = 1252;
    /** \deff; -1 until given. */
    public int defaultFont = -1;
    public int defaultFontIndex;
    /** \deflang */
    public int language = -1;
    /** \adeflang, the default language of associated (bidi) text. */
    public int defaultLanguage = -1;
    /** \deflangfe */
    public int eastAsianLanguage = -1;
    public int asciiFont = -1;
    public int eastAsianFont = -1;
    public int highAnsiFont = -1;
    public int complexFont = -1;
}
