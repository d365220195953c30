package common;

import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Strings {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)(?::([^}]*))?\\}");

    public static boolean hasText(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** Composite format: "{0}" is the first argument, "{0:X}" the argument in upper-case hex. */
    public static String format(String pattern, Object... args) {
        Matcher m = PLACEHOLDER.matcher(pattern);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Object arg = args[Integer.parseInt(m.group(1))];
            String text = "X".equals(m.group(2)) ? Long.toHexString(((Number) arg).longValue()).toUpperCase() : String.valueOf(arg);
            m.appendReplacement(sb, Matcher.quoteReplacement(text));
        }
        return m.appendTail(sb).toString();
    }

    /** Equality under a comparison code: odd codes ignore case, the others compare exactly. */
    public static boolean matches(int comparison, String a, String b) {
        return a == null ? b == null : (comparison & 1) != 0 ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static String repeat(char c, int count) {
        return String.valueOf(c).repeat(count);
    }

    /** A non-fatal warning about the document read. */
    public static void warn(String pattern, Object arg) {
        Logger.getLogger("rtf").warning(format(pattern, arg));
    }

    // The index of find in s, or -1. Odd comparison kinds (5 = ordinal) ignore case.
    public static int indexOf(int comparison, String s, String find) {
        if ((comparison & 1) == 0) return s.indexOf(find);
        for (int i = 0; i + find.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, find, 0, find.length())) return i;
        }
        return -1;
    }

    // The parts joined by separator; a null separator joins with nothing.
    public static String join(String separator, String[] parts) {
        return String.join(separator == null ? "" : separator, parts);
    }

    public static final String TRIM_CHARS = " \t\r\n";

    /** s without the given characters at either end. */
    public static String trim(String s, String chars) {
        int start = 0;
        int end = s.length();
        while (start < end && chars.indexOf(s.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && chars.indexOf(s.charAt(end - 1)) >= 0) {
            end--;
        }
        return s.substring(start, end);
    }

    public static boolean isNullOrEmpty(String s) {
        return !hasText(s);
    }

    public static boolean areEqual(String a, String b) {
        return util.Strings.equal(a, b);
    }
}
