package rtf;

/** A section: its paragraphs and tables (node type 3), with the section properties. */
public final class ParagraphContainer extends BlockNode {
    @Override
    public int getType() {
        return 3;
    }

    /** The last paragraph directly in the section, or null. */
    public RunNode getLastRun() {
        return (RunNode) lastOfType(8);
    }
}
