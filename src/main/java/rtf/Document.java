package rtf;

// The root of a document's tree.
public class Document extends CompositeNode {
    // The first body of the document, or null.
    public Body getBody() {
        return (Body) getRelative(3, 0, true);
    }
}
