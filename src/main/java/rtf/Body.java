package rtf;

// The main text of a document (node type 3).
public class Body extends CompositeNode {
    @Override
    public int getType() {
        return 3;
    }
}
