package rtf;

// A node's own property store.
public class PropertyStore extends PropertyBag {
    public boolean contains(int key) {
        return indexOfKey(key) >= 0;
    }
}
