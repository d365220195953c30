package rtf;

/** A move revision: kind 0 moved from, 1 moved to, with author and date. */
public final class ListEntry {
    public final int kind;
    public final String author;
    public final common.Border date;

    public ListEntry(int kind, String author, common.Border date) {
        this.kind = kind;
        this.author = author;
        this.date = date;
    }
}
