package core;

/** The body's reading state: its paragraph state (as current and paragraph), mode and table level. */
public final class BodyState {
    public Object current;
    public Object paragraph;
    /** 1 once a row is being defined. */
    public int mode;
    /** The paragraph's table nesting level (\intbl, \itap). */
    public int tableLevel;
}
