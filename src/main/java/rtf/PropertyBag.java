package rtf;

import java.util.TreeMap;

// Values under int keys, in key order.
public class PropertyBag {
    public final TreeMap<Integer, Object> map = new TreeMap<>();

    public void put(int key, Object value) {
        this.map.put(key, value);
    }

    public boolean contains(int key) {
        return this.map.containsKey(key);
    }

    public int getCount() {
        return this.map.size();
    }

    // The index-th key in ascending order.
    public int keyAt(int index) {
        java.util.Iterator<Integer> keys = this.map.keySet().iterator();
        for (int i = 0; i < index; i++) keys.next();
        return keys.next();
    }

    public void set(int key, Object value) {
        put(key, value);
    }

    public boolean has(int key) {
        return contains(key);
    }

    // The value under key, or null.
    public Object get(int key) {
        return this.map.get(key);
    }

    public void remove(int key) {
        this.map.remove(key);
    }

    public java.util.ArrayList getKeys() {
        return new java.util.ArrayList<>(this.map.keySet());
    }

    // A new bag of this bag's class that starts with its values.
    public PropertyBag createDerived() {
        try {
            PropertyBag bag = getClass().getDeclaredConstructor().newInstance();
            bag.map.putAll(this.map);
            return bag;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The name used when none is given.
    public static String defaultName() {
        return "Times New Roman";
    }
}
