/*
 * Holds an ordered pair of ints compared by value, so (1, 5) and (5, 1) differ.
 */
package rtf;

public final class PairValue {
    public final int first;
    public final int second;

    public PairValue(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PairValue && ((PairValue) o).first == this.first && ((PairValue) o).second == this.second;
    }

    @Override
    public int hashCode() {
        // For example, (1, 5) hashes to 397 ^ 5 = 392.
        return this.first * 397 ^ this.second;
    }
}
