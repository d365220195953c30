package rtf;

/** A table cell: its paragraphs, and its right edge (\cellx) in twips. */
public final class ShapeGroup extends CellNode {
    public int right;

    /** The cell's last paragraph, or null. */
    public RunNode getLastParagraph() {
        return (RunNode) getRelative(8, -1, false);
    }
}
