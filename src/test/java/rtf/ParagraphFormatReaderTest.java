/*
 * Parses paragraph formatting words after \pard and checks the property map of each resulting
 * paragraph, including tab stops, line spacing, the \defpap defaults and the table state opened by
 * \intbl.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;
import org.junit.Test;

public class ParagraphFormatReaderTest {
    @Test
    public void pardIndentsAlignmentSpacingAndTabs() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\*\\defpap\\sa200}\\pard\\qj\\li720\\ri360\\fi-360\\sb120\\sa240\\sl-300\\tqr\\tldot\\tx5000\\tb720 A\\par\\pard\\qk20\\sl240\\slmult1 B\\par\\pard C\\par}");
        Map<Integer, Object> a = c.document.paragraphs().get(0).properties.map;
        assertEquals(3, a.get(1610));
        assertEquals(720, a.get(1620));
        assertEquals(360, a.get(1630));
        assertEquals(-360, a.get(1170));
        assertEquals(120, a.get(1200));
        assertEquals(240, a.get(1220));
        // The negative \sl-300 is stored as its magnitude 300 with 1 under key 1190, while
        // \sl240\slmult1 on paragraph B puts 2 there instead.
        assertEquals(300, a.get(1180));
        assertEquals(1, a.get(1190));
        // \tqr\tldot\tx5000 make one stop at 5000 with alignment 2 and leader 1, and \tb720 adds a
        // second stop with alignment 4.
        TabStopBuilder tabs = (TabStopBuilder) a.get(1600);
        assertEquals(2, tabs.tabs.size());
        assertEquals(2, tabs.tabs.get(0).alignment);
        assertEquals(1, tabs.tabs.get(0).leader);
        assertEquals(5000, tabs.tabs.get(0).position);
        assertEquals(4, tabs.tabs.get(1).alignment);
        Map<Integer, Object> b = c.document.paragraphs().get(1).properties.map;
        // \qk20 gives alignment 7, and the next \pard clears the alignment, so paragraph C has
        // none.
        assertEquals(7, b.get(1610));
        assertEquals(2, b.get(1190));
        assertFalse(c.document.paragraphs().get(2).properties.map.containsKey(1610));
        // \pard puts back the \defpap properties
        assertEquals(200, c.document.paragraphs().get(2).properties.map.get(1220));
    }

    @Test
    public void indentsBeyondTheLimitAreDroppedAndIntblOpensACell() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\pard\\fi40000 A\\par\\pard\\intbl B\\cell\\row}");
        // \fi40000 is dropped entirely rather than limited to a smaller value.
        assertFalse(c.document.paragraphs().get(0).properties.map.containsKey(1170));
        // \intbl raises the table level to 1, and B's paragraph is placed under a ShapeGroup and
        // marked as touched.
        assertEquals(1, c.body.tableLevel);
        RunNode b = c.document.paragraphs().get(1);
        assertEquals(ShapeGroup.class, b.getParent().getClass());
        assertEquals(true, ((ParagraphState) c.body.paragraph).touched);
    }
}
