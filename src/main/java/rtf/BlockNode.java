package rtf;

import java.util.ArrayList;
import java.util.List;

/** A node of the document the RTF reader builds, with its child nodes. */
public abstract class BlockNode extends Node {
    public final ArrayList<Node> children = new ArrayList<>();

    public void add(Node child) {
        child.parent = this;
        this.children.add(child);
    }

    public BlockNode getParent() {
        return (BlockNode) this.parent;
    }

    public int getTypeId() {
        return getType();
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    /** The nearest node of the type before this one in document order, or null. */
    public Node previousOfType(int type) {
        for (BlockNode node = this; node.getParent() != null; node = node.getParent()) {
            List<Node> siblings = node.getParent().children;
            for (int i = siblings.indexOf(node) - 1; i >= 0; i--) {
                Node found = siblings.get(i).getType() == type ? siblings.get(i) : siblings.get(i) instanceof BlockNode ? ((BlockNode) siblings.get(i)).lastOfType(type) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last node of the type inside this one, or null. */
    public Node lastOfType(int type) {
        for (int i = this.children.size() - 1; i >= 0; i--) {
            Node child = this.children.get(i);
            Node found = child.getType() == type ? child : child instanceof BlockNode ? ((BlockNode) child).lastOfType(type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The paragraphs inside this node in document order, those of table cells included. */
    public List<RunNode> paragraphs() {
        ArrayList<RunNode> list = new ArrayList<>();
        for (Node child : this.children) {
            if (child instanceof RunNode) {
                list.add((RunNode) child);
            } else if (child instanceof BlockNode) {
                list.addAll(((BlockNode) child).paragraphs());
            }
        }
        return list;
    }

    public void finish() {
    }
}
