package common;

public final class BitUtil {
    /** Rounds to the nearest integer, halves away from zero. */
    public static int round(double d) {
        return (int) Math.round(d);
    }

    public static final byte[] EMPTY = new byte[0];

    public static boolean isOdd(int value) {
        return (value & 1) != 0;
    }

    /** True when both arrays hold the same bytes (or both are null). */
    public static boolean sameBytes(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    public static boolean isZero(double d) {
        return Math.abs(d) < 1e-9;
    }

    /** The number of units of the given size that n needs: ceil(n / unit). */
    public static int countUnits(int unit, int n) {
        return (n + unit - 1) / unit;
    }
}
