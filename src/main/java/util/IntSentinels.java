package util;

/** Integer.MIN_VALUE stands for "no value". */
public final class IntSentinels {
    public static boolean isMissing(int value) {
        return value == Integer.MIN_VALUE;
    }
}
