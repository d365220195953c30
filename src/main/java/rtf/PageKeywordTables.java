package rtf;

/** Page words of the document and the section property ids they set. */
public final class PageKeywordTables {
    public static final util.KeywordMap pageSettings = new util.KeywordMap(new String[]{"\\gutter", "\\paperw", "\\paperh", "\\margl", "\\margr", "\\margt", "\\margb"}, new int[]{2312, 2260, 2270, 2280, 2290, 2300, 2310});
}
