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
}
