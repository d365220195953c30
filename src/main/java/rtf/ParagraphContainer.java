package rtf;

/** A section: the body (node type 3) of its paragraphs and tables, with the section properties. */
public final class ParagraphContainer extends Body {
    /** The last paragraph directly in the section, or null. */
    public RunNode getLastRun() {
        return (RunNode) getRelative(8, -1, false);
    }
}
