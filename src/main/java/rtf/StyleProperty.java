package rtf;

/** A revision record: kind 0 insertion, 1 deletion, with author and date. */
public final class StyleProperty extends ValuePair {
    public final int kind;

    public StyleProperty(int kind) {
        this.kind = kind;
    }
}
