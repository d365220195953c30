package util;

import java.util.HashMap;

// Values by key.
public class ValueTable {
    public final HashMap<Integer, Object> entries = new HashMap<>();

    // Stores the value under key; a value already there stays unless replace is set.
    public void put(boolean replace, Object value, int key) {
        if (replace || !this.entries.containsKey(key)) this.entries.put(key, value);
    }
}
