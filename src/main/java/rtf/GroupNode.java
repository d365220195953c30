package rtf;

// A group of nodes, such as a table row; it holds the styles its children fall back to.
public class GroupNode extends BaseNode {
    public final AttributeStore styles = new AttributeStore();

    public GroupNode(DocumentContext context) {
        super(context);
    }

    public Object getStyle(int id) {
        return this.styles.get(id);
    }

    public boolean hasFirstChild() {
        return this.firstChild != null;
    }

    public boolean hasLastChild() {
        return this.lastChild != null;
    }
}
