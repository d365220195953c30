package rtf;

/** A section column: width and spacing after it in twips. */
public final class Column {
    public int width;
    public int spacing;
}
