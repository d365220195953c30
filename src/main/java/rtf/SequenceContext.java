package rtf;

// The state of a field update: the document's bookmarks and its SEQ sequences.
public class SequenceContext {
    public BookmarkTable bookmarks = new BookmarkTable();
    public final SequenceCounter sequences = new SequenceCounter();
}
