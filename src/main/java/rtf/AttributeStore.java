package rtf;

import java.util.HashMap;

// Property values under int ids, with the style sets of their owner.
public class AttributeStore implements Cloneable {
    // The global defaults that nodes fall back to.
    public static final AttributeStore defaults = new AttributeStore();

    public HashMap<Integer, Object> values = new HashMap<>();
    public StyleSet fonts = new StyleSet();
    public StyleSet runs = new StyleSet();
    public StyleGroup spacing = new StyleGroup();
    public StyleGroup paragraphs = new StyleGroup();

    public Object get(int id) {
        return this.values.get(id);
    }

    public void set(int id, Object value) {
        this.values.put(id, value);
    }

    public void clear() {
        this.values.clear();
    }

    public Object defaultFor(int id) {
        return get(id);
    }

    // An independent copy of the same class.
    public Object copy() {
        try {
            AttributeStore copy = (AttributeStore) clone();
            copy.values = new HashMap<>(this.values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public StyleSet fontStyles() {
        return this.fonts;
    }

    public StyleGroup spacingStyles() {
        return this.spacing;
    }

    public StyleGroup paragraphStyles() {
        return this.paragraphs;
    }

    public StyleSet runStyles() {
        return this.runs;
    }
}
