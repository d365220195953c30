/*
 * Static lookup tables that map character control words to integer codes or positions.
 * CharacterFormatReader looks words up in underlineWords and patternWords, where Integer.MIN_VALUE
 * means the word is absent, and reads emphasisWords by index.
 */
package rtf;

import util.KeywordMap;

/** Character keyword tables of CharacterFormatReader. */
public final class CharKeywords {
    /** Underline kinds; 1 is single, 0 none. */
    public static final KeywordMap underlineWords = new KeywordMap(new String[]{"\\ulnone", "\\ul", "\\ulw", "\\uldb", "\\uld", "\\ulth", "\\uldash", "\\uldashd", "\\uldashdd", "\\ulwave", "\\ulthd", "\\ulthdash", "\\ulthdashd", "\\ulthdashdd", "\\ulhwave", "\\ulldash", "\\ululdbwave", "\\ulthldash"}, new int[]{0, 1, 2, 3, 4, 6, 7, 9, 10, 11, 20, 23, 25, 26, 27, 39, 43, 55});
    /**
     * Codes run 14 to 25 in word order. tryPropertyFlag consults this table only when the word is
     * not an underline kind, and passes the code to setPattern on the TabStops under key 370.
     */
    public static final KeywordMap patternWords = new KeywordMap(new String[]{"\\chbgdkhoriz", "\\chbgdkvert", "\\chbgdkfdiag", "\\chbgdkbdiag", "\\chbgdkcross", "\\chbgdkdcross", "\\chbghoriz", "\\chbgvert", "\\chbgfdiag", "\\chbgbdiag", "\\chbgcross", "\\chbgdcross"}, new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25});
    /** Read by position: circle, comma, dot, under-dot. */
    public static final common.KeywordIndex emphasisWords = new common.KeywordIndex(new String[]{"\\acccircle", "\\acccomma", "\\accdot", "\\accunderdot"});
}
