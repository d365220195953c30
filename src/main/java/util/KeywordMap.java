package util;

import java.util.HashMap;

/** Maps fixed names to codes. */
public class KeywordMap {
    private final HashMap<String, Integer> codes = new HashMap<>();

    public KeywordMap(String[] names, int[] values) {
        for (int i = 0; i < names.length; i++) {
            this.codes.put(names[i], values[i]);
        }
    }

    /** The code of the name, or defaultValue when the name is not listed. */
    public int lookup(int defaultValue, String name) {
        return this.codes.getOrDefault(name, defaultValue);
    }

    public int parse(int defaultValue, String name) {
        return lookup(defaultValue, name);
    }

    /** Each name maps to its position. */
    public KeywordMap(String[] names) {
        for (int i = 0; i < names.length; i++) {
            this.codes.put(names[i], i);
        }
    }

    /** The code of the name, or Integer.MIN_VALUE when the name is not listed. */
    public int lookup(String name) {
        return lookup(Integer.MIN_VALUE, name);
    }
}
