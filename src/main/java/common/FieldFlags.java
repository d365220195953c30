package common;

public final class FieldFlags {
    /** The value lookups give for a missing key. */
    public static boolean isUnset(int value) {
        return value == Integer.MIN_VALUE;
    }
}
