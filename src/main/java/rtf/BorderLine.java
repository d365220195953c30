package rtf;

/** A border read from \brdr* words: its kind, width and colour in twips and colour-table terms. */
public final class BorderLine {
    /** The \brdr kind word, e.g. "\\brdrs"; null until one is read. */
    public String style;
    public int width;
    public int color = -1;
    public int space;
}
