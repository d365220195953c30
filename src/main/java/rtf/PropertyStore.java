package rtf;

// A node's own property store.
public class PropertyStore extends PropertyBag {

    public void putProperty(int key, Object value) { set(key, value); }
    public void removeProperty(int key) { remove(key); }
    /** The math justification (key 15010, as \mjc sets it). */
    public void setJustification(int justification) {
        put(15010, justification);
    }
}
