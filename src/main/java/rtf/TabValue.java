/*
 * Immutable height with its rule, compared by both values; equal pairs hash alike.
 */
package rtf;

/** A height with its rule: 0 at least, 1 exact, 2 auto. */
public class TabValue {
    public final int rule;
    public final int value;

    public TabValue(int rule, int value) {
        this.rule = rule;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Exact class match, so a subclass instance never equals a TabValue.
        return o != null && o.getClass() == getClass() && ((TabValue) o).rule == this.rule && ((TabValue) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.rule * 31 + this.value;
    }
}
