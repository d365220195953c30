package rtf;

// The base of the document tree; nodes are linked to their siblings and their parent.
public abstract class TreeNode extends ChainItem<Node> {
    public OwnerDocument document;
    public PropertyStore properties = new PropertyStore();
    // The text of a text run (TextRun keeps it here); "" for other nodes.
    public String runText = "";

    // Attaches the node to its document.
    public void init(OwnerDocument document) {
        this.document = document;
    }

    public abstract int getType();

    public abstract String getLabel();

    // The filter decides, unless a node type answers for itself.
    public boolean accepts(filter.TextFilter filter) {
        return filter.accepts(this);
    }

    // The node type id; a node class answers through getType or getTypeId.
    public int getTypeId() {
        return getType();
    }

    /** The shape type of a shape node; 0 for other nodes. */
    public int getShapeType() {
        return 0;
    }

    public String getText() {
        return this.runText;
    }

    // The nearest paragraph above this node, or null.
    public ParagraphNode getParagraph() {
        ChainItem n = this.parent;
        while (n != null && !(n instanceof ParagraphNode)) n = n.parent;
        return (ParagraphNode) n;
    }

    public boolean isFirstInParagraph() {
        return this.previous == null;
    }
}
