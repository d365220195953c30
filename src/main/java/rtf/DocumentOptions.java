/*
 * Holds document-wide settings as plain mutable fields, with nested holders for hyphenation, view
 * and read-only state. Fields without an initializer start at zero, false or null. The nested
 * holders are final, so readers fill them in place rather than replacing them.
 */
package rtf;

/** Document settings read from the RTF body words (RtfControlWords). */
public final class DocumentOptions {
    public int documentFlags;
    /**
     * Tab spacing used when the document sets none; RTF measures it in twips, so 720 is half an
     * inch.
     */
    public int defaultTab = 720;
    public boolean fractionalWidths;
    public boolean psOver;
    public int docType;
    public boolean showPlaceholderText;
    public boolean hideXmlErrors;
    public boolean validateXml;
    public boolean ignoreMixedContent;
    public boolean saveInvalidXml;
    public boolean useXForm;
    public boolean styleLockQuickFormatSet;
    public boolean styleLockTheme;
    public StyleSortMethod styleSortMethod;
    public boolean relyOnVml;
    public Object defaultTableStyle;
    public Object ctsStyle;
    public boolean removePersonalInfo;
    public final Hyphenation hyphenation = new Hyphenation();
    public final View view = new View();
    /** Footnote (25xx) and endnote (26xx) settings. */
    public final RtfGroup noteProperties = new RtfGroup();
    public boolean linkStyles;
    public boolean facingPages;
    public boolean gutterRight;
    public boolean widowControl;
    /** 1 mirrored margins, 2 two pages on one, 3 book fold, 4 reverse book fold. */
    public int pageLayout;
    public int bookFoldSheets;
    public int rsidRoot;
    public final CompatibilityOptions compatibility = new CompatibilityOptions();
    /**
     * Starts true, like kernPunctuation, both page-border exclusions and hyphenation caps, so a
     * document that never names the option leaves it on.
     */
    public boolean noFormShading = true;
    public boolean printFormData;
    public final ShadingProperties protection = new ShadingProperties();
    public final ReadOnly readOnly = new ReadOnly();
    public boolean trackRevisions;
    public boolean noFormattingTracking;
    public boolean trackMoves;
    public boolean embedSystemFonts;
    public boolean kernPunctuation = true;
    public int gridHorizontalSpacing;
    public int gridVerticalSpacing;
    public int gridHorizontalOrigin;
    public int gridVerticalOrigin;
    public int gridHorizontalShow;
    public int gridVerticalShow;
    public boolean gridMargin;
    public boolean pageBorderExcludesHeader = true;
    public boolean pageBorderExcludesFooter = true;
    public boolean pageBorderSnap;
    /**
     * Document's initializer makes settings.mathSettings this same instance, so a write through
     * either reference shows in both.
     */
    public final MathProperties math = new MathProperties();

    public static final class Hyphenation {
        public boolean auto;
        public int hotZone;
        public int consecutiveLimit;
        public boolean caps = true;
    }

    public static final class View {
        public int kind;
        /**
         * A percentage; 100 until a word sets it.
         */
        public int scale = 100;
        public int zoomKind;
        public boolean backspace;
        public boolean noBoundaries;

        /**
         * Stores the percentage as given, without a range check.
         */
        public void setScale(int percent) {
            this.scale = percent;
        }
    }

    public static final class ReadOnly {
        public boolean recommended;
    }
}
