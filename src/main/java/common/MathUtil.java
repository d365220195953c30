package common;

public final class MathUtil {
    /** Limits d to the int range; NaN gives 0. */
    public static double clamp(double d) {
        return Double.isNaN(d) ? 0 : Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, d));
    }

    /** Truncates toward zero within the int range. */
    public static int toInt(double d) {
        return (int) clamp(d);
    }

    /** A 16.16 fixed-point value: 0.1 gives 6554. */
    public static int toFixed(double d) {
        return (int) Math.round(d * 65536);
    }
}
