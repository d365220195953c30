/*
 * Only Integer.MIN_VALUE counts as undefined; every other int, zero included, is defined.
 */
package util;

public final class IntUtil {
    public static boolean isUndefined(int value) {
        return value == Integer.MIN_VALUE;
    }
}
