package rtf;

// Property values under int ids, with the style sets of their owner.
public class AttributeStore extends PropertyStore {
    // The global defaults that nodes fall back to.
    public static final AttributeStore defaults = new AttributeStore();

    public StyleSet fonts = new StyleSet();
    public StyleSet runs = new StyleSet();
    public StyleGroup spacing = new StyleGroup();
    public StyleGroup paragraphs = new StyleGroup();

    public void clear() {
        this.map.clear();
    }

    public Object defaultFor(int id) {
        return get(id);
    }

    // An independent copy of the same class.
    public Object copy() {
        return createDerived();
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
