package rtf;

/** A table cell (node type 7): its paragraphs, and its right edge (\cellx) in twips. */
public final class ShapeGroup extends CellNode {
    public int right;

    /** The cell's last paragraph, or null. */
    public RunNode getTrailingSibling() {
        return (RunNode) lastOfType(8);
    }
}
