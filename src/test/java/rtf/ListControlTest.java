package rtf;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class ListControlTest {
    static final String ITEM = "\\pard{\\pntext 1.\\tab}{\\*\\pn\\pnlvlbody\\pndec\\pnstart1\\pnindent360{\\pntxta .}}\\fi-360\\li360 ";

    @Test
    public void oldStyleNumberingMakesOneListForLikeParagraphs() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1 intro\\par" + ITEM + "one\\par" + ITEM + "two\\par}");
        ListTable table = c.document.listTable;
        assertEquals(1, table.lists.size());
        assertEquals(1, table.overrides.size());
        ParagraphNode level = table.lists.get(0).levels.get(0);
        assertEquals(0, level.getNumberStyle());
        assertEquals("\u0000.", level.getNumberFormat());
        assertEquals(1, level.getStartAt());
        assertEquals(360, level.getIndent());
        Map<Integer, Object> two = c.document.paragraphs().get(2).properties.map;
        assertEquals(table.overrides.get(0).id, two.get(1120));
        assertEquals(0, two.get(1110));
        assertEquals("two", c.document.paragraphs().get(2).getText());
    }

    @Test
    public void bulletsShareListMinusTwoAndContinuationHasLevel12() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\pard{\\*\\pn\\pnlvlblt{\\pntxtb \\'b7}} a\\par\\pard{\\*\\pn\\pnlvlcont} b\\par}");
        ListTable table = c.document.listTable;
        assertEquals(-2, table.lists.get(0).id);
        assertEquals("\u00b7", table.overrides.get(0).getLevel(0).getNumberFormat());
        Map<Integer, Object> b = c.document.paragraphs().get(1).properties.map;
        assertEquals(0, b.get(1120));
        assertEquals(12, b.get(1110));
    }
}
