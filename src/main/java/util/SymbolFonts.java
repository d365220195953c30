package util;

/** Fonts whose characters stand for symbols, and the Unicode characters of the Symbol font. */
public final class SymbolFonts {
    public static boolean isSymbolFont(String name) {
        return name != null && (name.equalsIgnoreCase("Symbol") || name.regionMatches(true, 0, "Wingdings", 0, 9) || name.equalsIgnoreCase("Webdings"));
    }

    /** The Unicode character of a Symbol-font code used for bullets and signs. */
    public static char convert(char c) {
        switch (c) {
            case 0xB7: return '\u2022';
            case 0xA7: return '\u2663';
            case 0xA8: return '\u2666';
            case 0xA9: return '\u2665';
            case 0xAA: return '\u2660';
            case 0xB0: return '\u00b0';
            case 0xB1: return '\u00b1';
            case 0xB4: return '\u00d7';
            case 0xB8: return '\u00f7';
            default: return c;
        }
    }
}
