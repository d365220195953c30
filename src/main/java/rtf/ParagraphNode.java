package rtf;

// A paragraph of the tree (node type 8); Paragraph adds its attributes.
public class ParagraphNode extends CompositeNode {
    @Override
    public int getType() {
        return 8;
    }
}
