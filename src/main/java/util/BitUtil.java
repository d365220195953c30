/*
 * Tests the lowest bit, so a negative odd number such as -3 also counts as odd.
 */
package util;

public final class BitUtil {
    public static boolean isOdd(int value) {
        return (value & 1) != 0;
    }
}
