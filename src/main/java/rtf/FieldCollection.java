package rtf;

// A field's new result: the nodes written in place of the old one.
public class FieldCollection extends CompositeNode {
    public boolean locked;

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isEmpty() {
        return this.firstChild == null;
    }
}
