package rtf;

public final class StyleKeys {
    /** The key a style is found by in a StyleCollection: its name. */
    public static Object of(String styleName) {
        return styleName;
    }
}
