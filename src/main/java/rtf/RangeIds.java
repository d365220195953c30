package rtf;

/** Edit groups of editable ranges by the first four hex digits of the value: ffff is everyone. */
public final class RangeIds {
    public static final util.KeywordMap knownIds = new util.KeywordMap(new String[]{"ffff"}, new int[]{1});
}
