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
}
