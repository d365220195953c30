package rtf;

// A list of groups, such as a table; its text element resolves the styles of the nodes below.
public class ListNode extends BaseNode {
    public TextElement textElement;

    public ListNode(DocumentContext context) {
        super(context);
    }

    public TextElement getTextElement() {
        return this.textElement;
    }
}
