package rtf;

// The end of a range; start is the matching RangeStart.
public class RangeEnd extends Node {
    public RangeStart start;
    /** The range id of its RangeStart. */
    public int col;

    public RangeEnd() {
    }

    /** A marker that the builder places in the document. */
    public RangeEnd(Document document) {
    }
}
