package common;

public final class MathUtil {
    /** Limits d to the int range; NaN gives 0. */
    public static double clamp(double d) {
        return Double.isNaN(d) ? 0 : Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, d));
    }
}
