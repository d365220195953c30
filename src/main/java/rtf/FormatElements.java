package rtf;

/** ODF number-style element and attribute names, and the format-pattern pieces built from them. */
public final class FormatElements {
    /** StyleElementParser reads these by position; 30-32 are not read. */
    public static final common.KeywordIndex keywords = new common.KeywordIndex(new String[]{
        "fill-character", "text", "day", "month", "year", "era", "day-of-week", "hours", "am-pm",
        "minutes", "seconds", "week-of-year", "quarter", "map", "language", "country",
        "automatic-order", "format-source", "script", "rfc-language-tag", "title", "volatile",
        "transliteration-format", "transliteration-language", "transliteration-country",
        "truncate-on-overflow", "transliteration-style", "number", "scientific-number", "fraction",
        null, null, null, "decimal-places", "grouping", "min-integer-digits", "decimal-replacement",
        "display-factor", "embedded-text", "min-exponent-digits", "text-content"
    });

    /** The fill character element: "*" and the character repeated to fill the cell. */
    public static String fillCharacter(UserFieldContext context, FormatStyle style) {
        String text = ((common.XmlNode) context.reader.token).text();
        return text.isEmpty() ? "" : "*" + text;
    }

    /** Literal text, quoted for a format pattern. */
    public static String literal(String text) {
        return text.isEmpty() ? "" : "\"" + text.replace("\"", "\\\"") + "\"";
    }

    /** The letter once for the short style, twice for number:style="long". */
    public static String datePart(Xml.Reader reader, String letter) {
        return "long".equals(reader.attribute("style", "short")) ? letter + letter : letter;
    }

    /** A style:map: its condition and the style it applies. */
    public static void map(UserFieldContext context, FormatStyle style) {
        StyleReader reader = context.reader;
        style.maps.put(reader.attribute("condition", ""), reader.attribute("apply-style-name", ""));
    }
}
