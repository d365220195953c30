package util;

public final class Checks {
    public static void checkNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " must not be negative: " + value);
    }

    // Accepts 0 <= index <= max.
    public static void checkIndex(int index, int max) {
        if (index < 0 || index > max) throw new IndexOutOfBoundsException("Index " + index + " out of 0.." + max);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static boolean directoryExists(String path) {
        return new java.io.File(path).isDirectory();
    }

    public static void requireNonNegative(int value, String name) { checkNonNegative(value, name); }

    public static void copyRange(byte[] source, int sourceIndex, int targetIndex, int count, byte[] target) {
        System.arraycopy(source, sourceIndex, target, targetIndex, count);
    }
}
