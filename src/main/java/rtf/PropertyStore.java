package rtf;

// A node's own property store.
public class PropertyStore extends PropertyBag {
    /** The math justification (key 15010, as \mjc sets it). */
    public void setJustification(int justification) {
        put(15010, justification);
    }
}
