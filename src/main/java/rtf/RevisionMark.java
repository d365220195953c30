package rtf;

/** Fit-text of a run: the width to fit in twips and the id shared by its runs. */
public final class RevisionMark {
    public final int width;
    public final int id;

    public RevisionMark(int width, int id) {
        this.width = width;
        this.id = id;
    }
}
