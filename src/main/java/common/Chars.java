package common;

public final class Chars {
    // Whitespace, the no-break space included.
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
