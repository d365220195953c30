package rtf;

import util.KeywordMap;

/** The value words of math properties; each word gives its position. */
public final class MathValueMaps {
    public static final KeywordMap positions = new KeywordMap(new String[]{"top", "bot"});
    public static final KeywordMap verticalAlignments = new KeywordMap(new String[]{"top", "bot"});
    public static final KeywordMap limitLocations = new KeywordMap(new String[]{"undOvr", "subSup"});
    public static final KeywordMap shapes = new KeywordMap(new String[]{"centered", "match"});
    /** Fraction types. */
    public static final KeywordMap types = new KeywordMap(new String[]{"bar", "skw", "lin", "noBar"});
}
