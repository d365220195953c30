package rtf;

import java.util.TreeMap;

// Values under int keys, in key order.
public class PropertyBag implements PropertyHolder {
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

    // The font name used when none is given.
    public static String defaultFontName() {
        return "Times New Roman";
    }

    /** The bag this one was copied from (copyInto), or null. */
    public PropertyBag base;

    /** Looks only in this bag: a value copied from the base bag does not count. */
    public Object getOwn(int key) {
        Object v = this.map.get(key);
        return v != null && this.base != null && this.base.get(key) == v ? null : v;
    }

    public void clear() {
        this.map.clear();
    }

    /** Copies every value into the given bag, which then counts this one as its base. */
    public <T extends PropertyBag> T copyInto(T bag) {
        bag.map.putAll(this.map);
        bag.base = this;
        return bag;
    }

    /** Copies the value under key into the target, or removes it there when this bag has none. */
    public void copyTo(PropertyBag target, int key) {
        if (contains(key)) {
            target.put(key, get(key));
        } else {
            target.remove(key);
        }
    }

    public void setLineSpacing(int twips) {
        put(1180, twips);
    }

    /** 0 at least, 1 exact, 2 multiple. */
    public void setLineSpacingRule(int rule) {
        put(1190, rule);
    }

    public TabStopBuilder getTabs() {
        return (TabStopBuilder) get(1600);
    }

    public void setTabs(TabStopBuilder tabs) {
        put(1600, tabs);
    }

    /** The paragraph-numbering revision record (\pnr* words). */
    public void setNumberingRevision(BorderProps record) {
        put(1540, record);
    }
}
