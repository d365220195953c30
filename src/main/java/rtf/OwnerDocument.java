package rtf;

// The document that owns a node.
public class OwnerDocument {

    /** The shared lookup of linked objects, or null. */
    public ValueLookup lookup;

    public ValueLookup getLookup() {
        return this.lookup;
    }
}
