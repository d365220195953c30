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
}
