package rtf;

/** A paragraph the RTF reader builds: its runs, and its paragraph properties. */
public class RunNode extends Paragraph {
    /** The list level (1110) and list id (1120) of the paragraph. */
    public final ListAttributes attributes = new ListAttributes(this.properties);

    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (Node n = this.firstChild; n != null; n = n.next) {
            sb.append(((Run) n).text);
        }
        return sb.toString();
    }

    /** Nothing is left to do when a paragraph ends: the builder has copied its properties. */
    public void finish() {
    }
}
