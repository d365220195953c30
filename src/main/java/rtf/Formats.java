package rtf;

/** Keyword tables and value helpers shared by the readers. */
public final class Formats {
    /** \ptabl* leaders: dot, hyphen, middle dot, none (3), underscore. */
    public static final common.Measures positionalTabLeaders = new common.Measures(new String[]{"\\ptabldot", "\\ptablminus", "\\ptablmdot", "\\ptablnone", "\\ptabluscore"});
    /** Suffixes right, center, left of the positional-tab words; prefix 3 marks "relative to indent". */
    public static final common.KeywordIndex tabKeywords = new common.KeywordIndex(new String[]{"tabqr", "tabqc", "tabql", "\\pind", "\\pmar"});
    /** Frame wrapping: default, none beside, around, overlay, tight, through. */
    public static final util.KeywordMap frameWrapping = new util.KeywordMap(new String[]{"\\wrapdefault", "\\nowrap", "\\wraparound", "\\overlay", "\\wraptight", "\\wrapthrough"});
    /** Text-box tight wrap. */
    public static final util.KeywordMap textBoxWrapping = new util.KeywordMap(new String[]{"\\txbxtwno", "\\txbxtwalways", "\\txbxtwfirstlast", "\\txbxtwfirst", "\\txbxtwlast"});
    /** Table-style conditional formats at positions 11-22. */
    public static final common.KeywordIndex CONDITIONAL_FORMATS = new common.KeywordIndex(new String[]{null, null, null, null, null, null, null, null, null, null, null, "\\tscfirstrow", "\\tsclastrow", "\\tscfirstcol", "\\tsclastcol", "\\tscbandhorzodd", "\\tscbandhorzeven", "\\tscbandvertodd", "\\tscbandverteven", "\\tscnwcell", "\\tscnecell", "\\tscswcell", "\\tscsecell"});

    /** A language id whose primary language is set. */
    public static boolean isLanguage(int lcid) {
        return lcid > 0 && lcid <= 0xFFFF && (lcid & 0x3FF) != 0;
    }

    /** Arabic, Hebrew, Thai, Urdu, Farsi, Hindi, Yiddish, Syriac and Divehi. */
    public static boolean isComplexLanguage(int lcid) {
        switch (lcid & 0x3FF) {
            case 0x01: case 0x0D: case 0x1E: case 0x20: case 0x29: case 0x39: case 0x3D: case 0x5A: case 0x65:
                return true;
            default:
                return false;
        }
    }

    /** An RTF date-time: minute bits 0-5, hour 6-10, day 11-15, month 16-19, year - 1900 20-28. */
    public static common.Border decode(int dttm) {
        return new common.Border(1900 + (dttm >>> 20 & 0x1FF), dttm >>> 16 & 0xF, dttm >>> 11 & 0x1F, dttm >>> 6 & 0x1F, dttm & 0x3F);
    }

    /** After \pard's clear: the \defpap defaults, the bag the group's bags were first copied from. */
    public static void resetDefaults(PropertyBag paragraph) {
        PropertyBag defaults = paragraph;
        while (defaults.base != null) {
            defaults = defaults.base;
        }
        paragraph.map.putAll(defaults.map);
    }

    /** Mail-merge main document types, data types and destinations: each word gives its position. */
    public static final util.KeywordMap mainTypes = new util.KeywordMap(new String[]{"\\mmmaintypecatalog", "\\mmmaintypeenvelopes", "\\mmmaintypelabels", "\\mmmaintypeletters", "\\mmmaintypeemail", "\\mmmaintypefax"});
    public static final util.KeywordMap dataTypes = new util.KeywordMap(new String[]{"\\mmdatatypeaccess", "\\mmdatatypeexcel", "\\mmdatatypeqt", "\\mmdatatypeodbc", "\\mmdatatypeodso", "\\mmdatatypefile"});
    public static final util.KeywordMap destinations = new util.KeywordMap(new String[]{"\\mmdestnewdoc", "\\mmdestprinter", "\\mmdestemail", "\\mmdestfax"});
    /** The data-source field types at the positions NumberStyleHandler numbers them: \mmfttypenull is 6. */
    public static final common.KeywordIndex fieldTypes = NumberStyleHandler.keywords;
}
