package rtf;

// The content of a structured document tag, with its settings.
public class TagRange extends CompositeNode {
    public TagSettings settings;

    // Throws with the message when the condition fails.
    public void check(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public TreeNode findNode(int type, int index, boolean deep) {
        return getRelative(type, index, deep);
    }
}
