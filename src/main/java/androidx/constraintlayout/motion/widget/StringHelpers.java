package androidx.constraintlayout.motion.widget;

/** Outlined string helpers. */
public final class StringHelpers {
    /** The n-th char from the end of s (n = 1 is the last). */
    public static char charFromEnd(int n, String s) {
        return s.charAt(s.length() - n);
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }
}
