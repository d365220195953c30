package rtf;

import util.KeywordMap;

/** Paragraph keyword tables of ParagraphFormatReader; values by position unless given. */
public final class FontTable {
    /** Left, center, right, justify, distribute. */
    public static final KeywordMap alignments = new KeywordMap(new String[]{"\\ql", "\\qc", "\\qr", "\\qj", "\\qd"});
    /** Top (hang), center, baseline (roman), bottom (var), auto. */
    public static final KeywordMap fontAlignments = new KeywordMap(new String[]{"\\fahang", "\\facenter", "\\faroman", "\\favar", "\\faauto"});
    public static final KeywordMap tabLeaders = new KeywordMap(new String[]{"\\tldot", "\\tlhyph", "\\tlul", "\\tlth", "\\tlmdot"}, new int[]{1, 2, 3, 4, 5});
    /** Column, margin, page. */
    public static final KeywordMap horizontalAnchors = new KeywordMap(new String[]{"\\phcol", "\\phmrg", "\\phpg"});
    /** Margin, page, paragraph. */
    public static final KeywordMap verticalAnchors = new KeywordMap(new String[]{"\\pvmrg", "\\pvpg", "\\pvpara"});
    public static final KeywordMap horizontalPositions = new KeywordMap(new String[]{"\\posxl", "\\posxc", "\\posxr", "\\posxi", "\\posxo"});
    public static final KeywordMap verticalPositions = new KeywordMap(new String[]{"\\posyil", "\\posyt", "\\posyc", "\\posyb", "\\posyin", "\\posyout"});
    /** Shading patterns: dark 14-19, light 20-25 (the \chbg words share the codes). */
    public static final KeywordMap patterns = new KeywordMap(new String[]{"\\bgdkhoriz", "\\bgdkvert", "\\bgdkfdiag", "\\bgdkbdiag", "\\bgdkcross", "\\bgdkdcross", "\\bghoriz", "\\bgvert", "\\bgfdiag", "\\bgbdiag", "\\bgcross", "\\bgdcross"}, new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25});
    public static final KeywordMap textFlows = new KeywordMap(new String[]{"\\frmtxlrtb", "\\frmtxtbrl", "\\frmtxbtlr", "\\frmtxlrtbv", "\\frmtxtbrlv"});
}
