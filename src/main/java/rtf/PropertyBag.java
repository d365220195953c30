package rtf;

import java.util.ArrayList;
import java.util.Collections;

// Properties under int keys, kept in key order.
public class PropertyBag {
    public final ArrayList<Integer> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public int getCount() {
        return this.keys.size();
    }

    public int keyAt(int index) {
        return this.keys.get(index);
    }

    // The position of key, or the complement of where it would go.
    public int indexOfKey(int key) {
        return Collections.binarySearch(this.keys, key);
    }

    public void put(int key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            this.values.set(i, value);
        } else {
            this.keys.add(~i, key);
            this.values.add(~i, value);
        }
    }

    public void set(int key, Object value) {
        put(key, value);
    }

    public boolean has(int key) {
        return indexOfKey(key) >= 0;
    }

    // The value under key, or null.
    public Object get(int key) {
        int i = indexOfKey(key);
        return i >= 0 ? this.values.get(i) : null;
    }

    public void remove(int key) {
        int i = indexOfKey(key);
        if (i >= 0) {
            this.keys.remove(i);
            this.values.remove(i);
        }
    }

    public ArrayList getKeys() {
        return new ArrayList<>(this.keys);
    }

    // A new bag of this bag's class that starts with its values.
    public PropertyBag createDerived() {
        try {
            PropertyBag bag = getClass().getDeclaredConstructor().newInstance();
            bag.keys.addAll(this.keys);
            bag.values.addAll(this.values);
            return bag;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
