package common;

public final class Lists {
    /** Appends s; null appends nothing. */
    public static void append(StringBuilder sb, String s) {
        if (s != null) {
            sb.append(s);
        }
    }
}
