package rtf;

import util.KeywordMap;

/** Section keyword tables of SectionFormatReader; values by position unless given. */
public final class SectionTables {
    public static final KeywordMap chapterSeparators = new KeywordMap(new String[]{"\\pgnhnsh", "\\pgnhnsp", "\\pgnhnsc", "\\pgnhnsm", "\\pgnhnsn"});
    public static final KeywordMap lineNumberRestarts = new KeywordMap(new String[]{"\\lineppage", "\\linerestart", "\\linecont"});
    public static final KeywordMap sectionBreaks = new KeywordMap(new String[]{"\\sbknone", "\\sbkcol", "\\sbkpage", "\\sbkeven", "\\sbkodd"});
    /** Read by position: top, bottom (two words), center, justify. */
    public static final common.KeywordIndex verticalAlignments = new common.KeywordIndex(new String[]{"\\vertalt", "\\vertalb", "\\vertal", "\\vertalc", "\\vertalj"});
    /** Decimal, upper and lower roman, upper and lower letter. */
    public static final KeywordMap pageNumberStyles = new KeywordMap(new String[]{"\\pgndec", "\\pgnucrm", "\\pgnlcrm", "\\pgnucltr", "\\pgnlcltr"});
    /** Bottom of page, beneath text. */
    public static final KeywordMap footnotePositions = new KeywordMap(new String[]{"\\sftnbj", "\\sftntj"});
    public static final KeywordMap footnoteNumberStyles = new KeywordMap(new String[]{"\\sftnnar", "\\sftnnruc", "\\sftnnrlc", "\\sftnnauc", "\\sftnnalc", "\\sftnnchi"}, new int[]{0, 1, 2, 3, 4, 9});
    public static final KeywordMap endnoteNumberStyles = new KeywordMap(new String[]{"\\saftnnar", "\\saftnnruc", "\\saftnnrlc", "\\saftnnauc", "\\saftnnalc", "\\saftnnchi"}, new int[]{0, 1, 2, 3, 4, 9});
    /** Continuous, each section, each page. */
    public static final KeywordMap footnoteRestarts = new KeywordMap(new String[]{"\\sftnrstcont", "\\sftnrestart", "\\sftnrstpg"});
    public static final KeywordMap endnoteRestarts = new KeywordMap(new String[]{"\\saftnrstcont", "\\saftnrestart"});
    /** No grid, lines, lines and characters, snap to characters. */
    public static final KeywordMap gridModes = new KeywordMap(new String[]{"\\sectdefaultcl", "\\sectspecifyl", "\\sectspecifycl", "\\sectspecifygen"});
}
