package rtf;

// A document node with its own properties. In layout, a line (type 32) or a run (type 64).
public abstract class Node extends TreeNode implements Cloneable {
    public PropertyStore getProperties() {
        return this.properties;
    }

    public int getType() {
        return 0;
    }

    public String getLabel() {
        return "";
    }

    public CompositeNode getParent() {
        return (CompositeNode) this.parent;
    }

    // Detaches the node from its parent.
    public void remove() {
        if (this.parent != null) this.parent.removeChild(this);
    }

    // Nodes without a format of their own ignore it.
    public void applyFormat(AttributeStore format, Object revision, Object context) {
    }

    public Node copy(boolean deep) {
        return copy(deep, null);
    }

    // A copy of the same class with its own properties, detached from the tree.
    public Node copy(boolean deep, CopyContext context) {
        try {
            Node copy = (Node) clone();
            copy.parent = null;
            copy.next = copy.previous = null;
            copy.properties = (PropertyStore) this.properties.createDerived();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    // The layout box holding this node; null for a run not yet placed on a line.
    public Layout layout;

    public Layout getLayout() {
        return this.layout;
    }
}
