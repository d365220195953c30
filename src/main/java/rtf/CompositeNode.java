package rtf;

import java.util.ArrayList;
import java.util.List;

// A node with ordered children, linked through their next and previous fields.
public class CompositeNode extends Node {
    public Node firstChild;
    public Node lastChild;

    public Node getFirstChild() {
        return this.firstChild;
    }

    public Node getLastChild() {
        return this.lastChild;
    }

    // Inserts newChild before ref, or last when ref is null; a child of another node is moved.
    public void insertBefore(Node newChild, Node ref, boolean flag) {
        newChild.remove();
        Node previous = ref == null ? this.lastChild : ref.previous;
        newChild.previous = previous;
        newChild.next = ref;
        if (previous == null) this.firstChild = newChild; else previous.next = newChild;
        if (ref == null) this.lastChild = newChild; else ref.previous = newChild;
        newChild.parent = this;
    }

    public void appendChild(Node child) {
        insertBefore(child, null, false);
    }

    @Override
    public void removeChild(Node child) {
        if (child.previous == null) this.firstChild = child.next; else child.previous.next = child.next;
        if (child.next == null) this.lastChild = child.previous; else child.next.previous = child.previous;
        child.previous = child.next = null;
        child.parent = null;
    }

    // The position of a child, or -1.
    public int indexOf(Node child) {
        int i = 0;
        for (Node n = this.firstChild; n != null; n = n.next, i++) {
            if (n == child) return i;
        }
        return -1;
    }

    // The nearest node of the type, this one or an ancestor; null when there is none.
    public CompositeNode getAncestor(int type) {
        CompositeNode n = this;
        while (n != null && n.getTypeId() != type) n = n.getParent();
        return n;
    }

    // The index-th child of the type, counting from the end when index is negative; with deep,
    // among all descendants in document order. Null when there is none.
    public Node getRelative(int type, int index, boolean deep) {
        ArrayList<Node> found = new ArrayList<>();
        collect(type, deep, found);
        if (index < 0) index += found.size();
        return index >= 0 && index < found.size() ? found.get(index) : null;
    }

    private void collect(int type, boolean deep, ArrayList<Node> found) {
        for (Node n = this.firstChild; n != null; n = n.next) {
            if (n.getTypeId() == type) found.add(n);
            if (deep && n instanceof CompositeNode) ((CompositeNode) n).collect(type, true, found);
        }
    }

    // The length of the text below this node.
    public int getLength() {
        int length = 0;
        for (Node n = this.firstChild; n != null; n = n.next) {
            if (n instanceof ChildNode) length += ((ChildNode) n).text.length();
            else if (n instanceof CompositeNode) length += ((CompositeNode) n).getLength();
        }
        return length;
    }

    @Override
    public Node copy(boolean deep, CopyContext context) {
        CompositeNode copy = (CompositeNode) super.copy(deep, context);
        copy.firstChild = copy.lastChild = null;
        if (deep) {
            for (Node n = this.firstChild; n != null; n = n.next) copy.appendChild(n.copy(true, context));
        }
        return copy;
    }

    /** The paragraphs below this node in document order, those of table cells included. */
    public List<RunNode> paragraphs() {
        ArrayList<RunNode> list = new ArrayList<>();
        for (Node n = this.firstChild; n != null; n = n.next) {
            if (n instanceof RunNode) {
                list.add((RunNode) n);
            } else if (n instanceof CompositeNode) {
                list.addAll(((CompositeNode) n).paragraphs());
            }
        }
        return list;
    }

    /** The nearest node of the type before this one in document order, or null. */
    public Node previousOfType(int type) {
        for (Node n = this; n.parent != null; n = n.getParent()) {
            for (Node p = n.previous; p != null; p = p.previous) {
                Node found = p.getTypeId() == type ? p : p instanceof CompositeNode ? ((CompositeNode) p).getRelative(type, -1, true) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Inserts node before ref, or after it. */
    public void insertNode(Node node, Node ref, boolean after) {
        insertBefore(node, after ? ref.next : ref, false);
    }

    public NodeCollection childNodes() {
        return new NodeCollection(this);
    }
}
