package common;

public final class Flags {
    /** Whether two language ids share their primary language (the low ten bits). */
    public static boolean isPrimaryLanguage(int lcid, int primary) {
        return (lcid & 0x3FF) == (primary & 0x3FF);
    }
}
