/*
 * Holds the keyword tables for table row alignment, horizontal and vertical anchoring, and
 * horizontal and vertical positioning, each mapping a group of RTF row keywords to codes.
 */
package rtf;

import util.KeywordMap;

/** Row keyword tables of TableFormatReader, with the codes of the paragraph tables. */
public final class TableKeywords {
    public static final KeywordMap ROW_ALIGNMENT = new KeywordMap(new String[]{"\\trql", "\\trqc", "\\trqr"});
    public static final KeywordMap HORIZONTAL_ANCHOR = new KeywordMap(new String[]{"\\tphcol", "\\tphmrg", "\\tphpg"});
    public static final KeywordMap VERTICAL_ANCHOR = new KeywordMap(new String[]{"\\tpvmrg", "\\tpvpg", "\\tpvpara"});
    public static final KeywordMap HORIZONTAL_POSITION = new KeywordMap(new String[]{"\\tposxl", "\\tposxc", "\\tposxr", "\\tposxi", "\\tposxo"});
    /**
     * Only this table passes explicit codes: 1 to 5 in keyword order, so \tposyt maps to 1 and
     * \tposyout to 5.
     */
    public static final KeywordMap VERTICAL_POSITION = new KeywordMap(new String[]{"\\tposyt", "\\tposyc", "\\tposyb", "\\tposyin", "\\tposyout"}, new int[]{1, 2, 3, 4, 5});
}
