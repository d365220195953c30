/*
 * NaN is the only double value that is not equal to itself.
 */
package core;

public final class BitUtil {
    public static boolean isNaN(double d) {
        return d != d;
    }
}
