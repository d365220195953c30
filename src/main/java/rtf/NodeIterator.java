package rtf;

/** Walks the children of a node in order. */
public final class NodeIterator {
    Node next;

    public NodeIterator(NodeCollection children) {
        this.next = children.parent.firstChild;
    }

    public boolean hasNext() {
        return this.next != null;
    }

    public Object next() {
        Node node = this.next;
        this.next = node.next;
        return node;
    }
}
