package rtf;

// The start of a range, such as a field's result or an editable range.
public class RangeStart extends Node {
    /** Editable range: the first (bits 0-6) and last (bits 8-14) table column, bit 15 when set. */
    public int flags;
    /** The edit group allowed to edit (RangeIds), or 0 for the user in name. */
    public int id;
    public String name;
    /** The range id that its RangeEnd repeats. */
    public int col;
    public int kind;

    public RangeStart() {
    }

    /** A marker that the builder places in the document. */
    public RangeStart(Document document) {
    }
}
