package core;

public final class Strings {
    // The part after the first c, or "" when c is absent.
    public static String substringAfter(char c, String s) {
        int i = s.indexOf(c);
        return i < 0 ? "" : s.substring(i + 1);
    }

    // The part before the first c, or all of s when c is absent.
    public static String substringBefore(char c, String s) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    // Splits on sep, keeping empty sections.
    public static String[] split(char sep, String s) {
        return s.split(java.util.regex.Pattern.quote(String.valueOf(sep)), -1);
    }
}
