package rtf;

/**
 * Shape keywords mapped to property codes, tried after ShapeHandler's own words. No shape keyword
 * is known to need them, so the tables are empty and such keywords are dropped.
 */
public final class ControlTables {
    public static final util.KeywordMap primary = new util.KeywordMap(new String[0]);
    public static final util.KeywordMap primaryFallback = new util.KeywordMap(new String[0]);
    public static final util.KeywordMap secondary = new util.KeywordMap(new String[0]);
    public static final util.KeywordMap secondaryFallback = new util.KeywordMap(new String[0]);
}
