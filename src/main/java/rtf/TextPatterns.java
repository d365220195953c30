package rtf;

/** Regex pieces for the characters OdfTextWriter writes as elements; each works alone and inside [...]. */
public final class TextPatterns {
    public static final String tabs = "\\t";
    public static final String lineBreaks = "\\x0B";
    public static final String spaces = " ";
}
