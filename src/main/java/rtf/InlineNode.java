package rtf;

// An inline node of a content control.
public abstract class InlineNode implements TokenSource {
    public int kind;

    public InlineNode(int kind) {
        this.kind = kind;
    }

    // Copies this base's state into target.
    protected void copyTo(InlineNode target) {
        target.kind = this.kind;
    }
}
