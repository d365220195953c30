package util;

public final class TextUtil {
    public static String concat(String a, String b) {
        return a.concat(b);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // Word's special characters (field, object and note marks) are control characters.
    public static boolean isMarkerChar(char c) {
        return Character.isISOControl(c) && !Character.isWhitespace(c);
    }

    // A list label ends at the tab before the text.
    public static int indexOfSeparator(String s) {
        return s.indexOf('\t');
    }
}
