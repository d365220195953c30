package common;

public final class BitUtil {
    /** Rounds to the nearest integer, halves away from zero. */
    public static int round(double d) {
        return (int) Math.round(d);
    }
}
