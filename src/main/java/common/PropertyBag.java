package common;

import java.util.HashMap;

/** Value slots by integer key; a slot exists from its first use. */
public class PropertyBag {
    private final HashMap<Integer, Entry> entries = new HashMap<>();

    public Entry get(int key) {
        return this.entries.computeIfAbsent(key, k -> new Entry());
    }

    public static class Entry {
        public Object value;
    }
}
