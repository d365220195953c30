package util;

/** Int keys to int values; resolve gives Integer.MIN_VALUE for a missing key. */
public final class IntTable extends java.util.HashMap<Integer, Integer> {
    public IntTable(int capacity) {
        super(Math.max(capacity, 16));
    }

    public int resolve(int key) {
        return getOrDefault(key, Integer.MIN_VALUE);
    }
}
