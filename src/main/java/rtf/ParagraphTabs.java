package rtf;

/** A tab stop: alignment (0 left, 1 center, 2 right, 3 decimal, 4 bar, 6 list), leader and position. */
public final class ParagraphTabs {
    public int alignment;
    public int leader;
    public int position;
}
