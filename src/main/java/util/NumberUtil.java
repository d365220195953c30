package util;

public final class NumberUtil {
    /** The integer written in s; "" gives 0. */
    public static int toInt(String s) {
        return s.isEmpty() ? 0 : Integer.parseInt(s.trim());
    }
}
