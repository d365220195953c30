package rtf;

// The base of the document tree.
public abstract class Node2 {
    public DocumentContext2 document;

    // Attaches the node to its document.
    public void init(DocumentContext2 document) {
        this.document = document;
    }

    public abstract int getType();

    public abstract String getLabel();

    // The filter decides, unless a node type answers for itself.
    public boolean accepts(filter.TextFilter filter) {
        return filter.accepts(this);
    }
}
