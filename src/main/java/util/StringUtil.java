/*
 * String helpers: a suffix test whose comparison mode is passed on to common.Strings, trimming of
 * a given set of chars, and forwards for formatting and emptiness.
 */
package util;

import common.Strings;

public final class StringUtil {
    public static boolean endsWith(int comparison, String s, String suffix) {
        // A null s, or one shorter than suffix, gives false before any substring is taken.
        return s != null && s.length() >= suffix.length() && Strings.matches(comparison, s.substring(s.length() - suffix.length()), suffix);
    }

    /** Removes the listed chars from both ends. */
    public static String trimChars(String s, char[] chars) {
        String set = new String(chars);
        int start = 0;
        int end = s.length();
        while (start < end && set.indexOf(s.charAt(start)) >= 0) {
            start++;
        }
        // The end > start guard stops the back scan at the front one, so an all-trimmed string
        // such as "--" gives "".
        while (end > start && set.indexOf(s.charAt(end - 1)) >= 0) {
            end--;
        }
        return s.substring(start, end);
    }

    public static String format(String pattern, Object... args) {
        return Strings.format(pattern, args);
    }

    public static boolean isNullOrEmpty(String s) {
        return !Strings.hasText(s);
    }
}
