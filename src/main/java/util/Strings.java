/*
 * Forwards formatting and text tests to common.Strings, compares strings without failing on null,
 * and checks how many bytes a DocReader has left.
 */
package util;

public final class Strings {
    /** True when at least count bytes are left in the reader's stream. */
    public static boolean canRead(DocReader reader, int count) {
        // Remaining bytes are length minus position; with length 10 and position 8, a count of 2
        // gives true and 3 gives false.
        return reader.source.length() - reader.source.getPosition() >= count;
    }

    public static String format(String pattern, Object... args) {
        return common.Strings.format(pattern, args);
    }

    public static boolean hasText(String s) {
        return common.Strings.hasText(s);
    }

    public static boolean isNotEmpty(String s) {
        return common.Strings.hasText(s);
    }

    public static boolean equal(String a, String b) {
        // Objects.equals treats two nulls as equal and a null against text as unequal.
        return java.util.Objects.equals(a, b);
    }

    public static boolean isNonEmpty(String s) { return isNotEmpty(s); }
    public static boolean areEqual(String a, String b) { return equal(a, b); }
}
