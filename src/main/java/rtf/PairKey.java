package rtf;

// An ordered pair of ints used as a key: (1, 5) and (5, 1) differ.
public final class PairKey {
    public final int first;
    public final int second;

    public PairKey(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PairKey && ((PairKey) o).first == this.first && ((PairKey) o).second == this.second;
    }

    @Override
    public int hashCode() {
        return this.first * 397 ^ this.second;
    }
}
