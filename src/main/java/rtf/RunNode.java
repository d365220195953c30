package rtf;

/** A paragraph (node type 8): its runs, and its paragraph properties. */
public class RunNode extends BlockNode {
    /** The list level (1110) and list id (1120) of the paragraph. */
    public final ListAttributes attributes = new ListAttributes(this.properties);

    @Override
    public int getType() {
        return 8;
    }

    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (Node child : this.children) {
            sb.append(((Run) child).text);
        }
        return sb.toString();
    }
}
