package rtf;

/** The children of a node, in order. */
public final class NodeCollection {
    public final CompositeNode parent;

    public NodeCollection(CompositeNode parent) {
        this.parent = parent;
    }
}
