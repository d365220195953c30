package common;

public final class Strings {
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
}
