/*
 * Reads RTF with \tc and \tcn groups and checks three things: the TC field code each group
 * produces, that entry text stays out of the paragraph text, and that the reader leaves control
 * mode.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class TocEntryControlTest {
    static String code(Context c, int paragraph) {
        Node n = c.document.paragraphs().get(paragraph).firstChild;
        // Walks siblings to the first FieldNode. In a paragraph without one, n becomes null and
        // the loop throws NullPointerException.
        while (!(n instanceof FieldNode)) {
            n = n.next;
        }
        return ((FieldNode) n).code;
    }

    @Test
    public void tcGroupsBecomeTcFields() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1 a{\\tc Entry {\\tcl3}{\\tcf67}}b\\par{\\tcn Other}\\par{\\tc Third{\\tcf}-}\\par}");
        // \tcl3 adds \l 3, and \tcf67 writes its argument as a character, so 67 gives C.
        assertEquals(" TC  Entry  \\l 3 \\f C", code(c, 0));
        assertEquals("ab", c.document.paragraphs().get(0).getText());
        // \tcn produces the \n switch.
        assertEquals(" TC  Other \\n", code(c, 1));
        // a bare \tcf takes the first character of the text after it
        assertEquals(" TC  Third \\f -", code(c, 2));
        assertFalse(c.inControl);
    }
}
