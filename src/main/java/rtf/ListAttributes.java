package rtf;

// List formatting of a paragraph.
public class ListAttributes {
    public final PropertyBag properties;

    public ListAttributes() {
        this(new PropertyBag());
    }

    public ListAttributes(PropertyBag properties) {
        this.properties = properties;
    }

    /** The list level (1110); 0 when none. */
    public int getType() {
        Object v = this.properties.get(1110);
        return v == null ? 0 : (Integer) v;
    }

    /** The list id (1120); 0 when none. */
    public int getListId() {
        Object v = this.properties.get(1120);
        return v == null ? 0 : (Integer) v;
    }
}
