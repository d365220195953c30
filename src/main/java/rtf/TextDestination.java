package rtf;

/** A stretch of a document's text that a destination reads: from start to its natural end. */
public class TextDestination {
    public final OwnerDocument document;
    public final int start;
    public final int end;

    public TextDestination(OwnerDocument document, int start, int end) {
        this.document = document;
        this.start = start;
        this.end = end;
    }
}
