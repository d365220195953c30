package rtf;

/** On, off, or not given. */
public enum TriState {
    FALSE, TRUE, unset;

    public static TriState of(boolean value) {
        return value ? TRUE : FALSE;
    }
}
