package rtf;

public final class ControlWords {
    /** Stores the word's parameter under key. */
    public static void applyParameter(AttributeReader lex, PropertyBag group, int key) {
        group.set(key, lex.getParameter());
    }
}
