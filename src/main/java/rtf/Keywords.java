package rtf;

import util.KeywordIndex;

public final class Keywords {
    /** Splitbar border elements at 0-1, frameLayout values at 2-3. */
    public static final KeywordIndex frameValues = new KeywordIndex(new String[]{"flatBorders", "noBorder", "rows", "cols"});
    /** Matrix column justifications (\mmcJc): center is the default. */
    public static final util.KeywordMap justifications = new util.KeywordMap(new String[]{"center", "left", "right"});
}
