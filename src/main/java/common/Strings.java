package common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Strings {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)(?::([^}]*))?\\}");

    public static boolean hasText(String s) {
        return s != null && !s.isEmpty();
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
}
