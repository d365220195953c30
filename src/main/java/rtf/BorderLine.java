package rtf;

/** A border read from \brdr* words: its kind, width and colour in twips and colour-table terms. */
public final class BorderLine extends CompoundValue {
    /** The \brdr kind word, e.g. "\\brdrs"; null until one is read. */
    public String style;
    public int width;
    public int color = -1;
    public int space;

    // Its parts: 1 the kind word, 2 the width, 3 the colour, 4 the space.
    @Override
    public java.util.Map<Integer, Object> parts() {
        java.util.Map<Integer, Object> parts = new java.util.TreeMap<>();
        parts.put(1, this.style);
        parts.put(2, this.width);
        parts.put(3, this.color);
        parts.put(4, this.space);
        return parts;
    }
}
