package rtf;

// A document node with its own properties. In layout, a line (type 32) or a run (type 64).
public abstract class Node extends Node2 {
    public final PropertyStore properties = new PropertyStore();

    public PropertyStore getProperties() {
        return this.properties;
    }

    // The layout box holding this node; null for a run not yet placed on a line.
    public Layout layout;

    public int getKind() {
        return getType();
    }

    public Layout getLayout() {
        return this.layout;
    }

    public void remove() {
        ((Box) this.parent).removeChild(this);
    }
}
