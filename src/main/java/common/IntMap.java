package common;

/** Values under int keys. */
public class IntMap extends java.util.HashMap<Integer, Object> {
    public Object get(int key, Object defaultValue) {
        return getOrDefault(key, defaultValue);
    }
}
