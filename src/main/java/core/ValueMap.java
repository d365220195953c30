package core;

import java.util.HashMap;

// A map from names to values.
public class ValueMap {
    public final HashMap<String, Object> values = new HashMap<>();
    public final boolean ignoreCase;

    public ValueMap(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public ValueMap(int capacity) {
        this(false);
    }

    // Iterates the values.
    public Iterable entries() {
        return () -> new ValueCursor(this.values.values().iterator());
    }

    // Stores value under key; an existing entry is kept unless replace is set.
    public void put(Object value, boolean replace, String key) {
        if (replace) this.values.put(keyOf(key), value);
        else this.values.putIfAbsent(keyOf(key), value);
    }

    // The value under key, or null.
    public Object get(String key) {
        return this.values.get(keyOf(key));
    }

    private String keyOf(String key) {
        return this.ignoreCase ? key.toLowerCase(java.util.Locale.ROOT) : key;
    }
}
