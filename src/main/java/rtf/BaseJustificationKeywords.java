package rtf;

import util.KeywordMap;

/** Base justifications of an equation array or matrix (\mbaseJc); center (2) is the default. */
public final class BaseJustificationKeywords {
    public static final KeywordMap values = new KeywordMap(new String[]{"top", "bot", "center"});
}
