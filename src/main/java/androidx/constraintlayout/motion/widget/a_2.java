package androidx.constraintlayout.motion.widget;

/** Outlined string helpers. */
public final class a_2 {
    /** The n-th char from the end of s (n = 1 is the last). */
    public static char a(int n, String s) {
        return s.charAt(s.length() - n);
    }

    public static StringBuilder w(String s) {
        return new StringBuilder(s);
    }
}
