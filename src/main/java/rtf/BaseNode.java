package rtf;

// A container node of a document.
public abstract class BaseNode extends CompositeNode {
    public BaseNode(DocumentContext context) {
    }
}
