package rtf;

import util.KeywordMap;

/** Document-level note keyword tables of RtfControlWords. */
public final class DocumentKeywordTables {
    /** No word is known to replace the document flags as a whole. */
    public static final KeywordMap documentFlags = new KeywordMap(new String[0]);
    /** Number formats: arabic, upper and lower roman, upper and lower letter, chicago. */
    public static final KeywordMap footnoteFormats = new KeywordMap(new String[]{"\\ftnnar", "\\ftnnruc", "\\ftnnrlc", "\\ftnnauc", "\\ftnnalc", "\\ftnnchi"}, new int[]{0, 1, 2, 3, 4, 9});
    public static final KeywordMap endnoteFormats = new KeywordMap(new String[]{"\\aftnnar", "\\aftnnruc", "\\aftnnrlc", "\\aftnnauc", "\\aftnnalc", "\\aftnnchi"}, new int[]{0, 1, 2, 3, 4, 9});
    public static final KeywordMap footnoteRestarts = new KeywordMap(new String[]{"\\ftnrstcont", "\\ftnrestart", "\\ftnrstpg"});
    public static final KeywordMap endnoteRestarts = new KeywordMap(new String[]{"\\aftnrstcont", "\\aftnrestart"});
    /** Bottom of page, beneath text, end of section, end of document. */
    public static final KeywordMap footnotePositions = new KeywordMap(new String[]{"\\ftnbj", "\\ftntj", "\\endnotes", "\\enddoc"});
    public static final KeywordMap endnotePositions = new KeywordMap(new String[]{"\\aftnbj", "\\aftntj", "\\aendnotes", "\\aenddoc"});
}
