package rtf;

/** A row height with its rule: 0 at least, 1 exact, 2 auto. */
public final class RowHeight extends TabValue {
    public RowHeight(int rule, int value) {
        super(rule, value);
    }
}
