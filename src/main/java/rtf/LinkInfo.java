package rtf;

/** A link record: its 1-based entry in the document's lookup (0 none) and its target. */
public class LinkInfo {
    public int index;
    public LinkTarget target;
}
