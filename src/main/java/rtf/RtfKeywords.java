package rtf;

/** Old-style numbering keyword tables of ListControl. */
public final class RtfKeywords {
    /** Decimal, upper and lower roman, upper and lower letter. */
    public static final util.KeywordMap numberStyles = new util.KeywordMap(new String[]{"\\pndec", "\\pnucrm", "\\pnlcrm", "\\pnucltr", "\\pnlcltr"});
}
