package util;

public final class Strings {
    public static boolean equal(String a, String b) {
        return java.util.Objects.equals(a, b);
    }

    public static String format(String pattern, Object... args) { return common.Strings.format(pattern, args); }
}
