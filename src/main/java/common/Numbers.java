package common;

public final class Numbers {
    /** A number in invariant notation ("12.5"); anything else throws NumberFormatException. */
    public static double parseNumber(String s) {
        return Double.parseDouble(s.trim());
    }

    /** As parseNumber, but NaN for text that is not a number. */
    public static double parseDouble(String s) {
        try {
            return parseNumber(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public static int parseHex(String s) {
        return Integer.parseInt(s.trim(), 16);
    }

    /** Read and unused by SectionFormatReader. */
    public static final culture.Locale invariant = new culture.Locale();

    /** The integer in s, or 0 when s is not one. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The integer in s, or Integer.MIN_VALUE when s is not one. */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }
}
