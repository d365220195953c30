/*
 * Checks section-format words: column count and widths, page size and margins, break kind, title
 * page, vertical alignment, page-number restart, and page borders. It also checks that \sect
 * starts a second section in which \sectd resets the earlier section's values while the header's
 * paper width remains.
 */
package rtf;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class SectionFormatReaderTest {
    @Test
    public void sectionColumnsPageAndBreakKindThenASecondSection() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\paperw11000\\sectd\\cols2\\colno1\\colw4000\\colsr300\\colno2\\colw5000\\sbkodd\\pghsxn15000\\marglsxn900\\titlepg one\\par"
                + "\\sect\\sectd\\sbknone\\vertalc two\\par}");
        assertEquals(2, c.document.getSections().size());
        Map<Integer, Object> s1 = c.document.getSections().get(0).properties.map;
        // \cols2 gives 2350 = 2, \sbkodd gives 2010 = 4, and \titlepg gives 2040 = TRUE.
        assertEquals(2, s1.get(2350));
        assertEquals(4, s1.get(2010));
        assertEquals(11000, s1.get(2260));
        assertEquals(15000, s1.get(2270));
        assertEquals(900, s1.get(2280));
        assertEquals(Boolean.TRUE, s1.get(2040));
        // \colno picks which column the following \colw and \colsr fill, so \colno1 and \colno2
        // give entries 0 and 1.
        ColumnCollection columns = (ColumnCollection) s1.get(2380);
        assertEquals(2, columns.list.size());
        assertEquals(4000, columns.get(0).width);
        assertEquals(300, columns.get(0).spacing);
        assertEquals(5000, columns.get(1).width);
        Map<Integer, Object> s2 = c.document.getSections().get(1).properties.map;
        // In the second section, \sbknone gives 2010 = 0, \vertalc gives 2340 = 1, and the column
        // count from the first section is gone.
        assertEquals(0, s2.get(2010));
        assertEquals(1, s2.get(2340));
        assertEquals(11000, s2.get(2260));
        assertEquals(null, s2.get(2350));
        assertEquals("two", c.document.getSections().get(1).paragraphs().get(0).getText());
    }

    @Test
    public void pgnrestartIsUndoneByPgncontAndBorderOptionsAreBits() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\sectd\\pgnrestart\\pgncont\\pgbrdropt3\\pgbrdrt\\brdrs\\brdrw10 x}");
        Map<Integer, Object> s = c.document.getSections().get(0).properties.map;
        // \pgncont removes the 2050 value set by \pgnrestart instead of storing a value of its
        // own.
        assertEquals(null, s.get(2050));
        assertEquals(2, s.get(2220));
        // \pgbrdrt opens the top border, and the \brdrs and \brdrw10 that follow fill its
        // BorderLine.
        BorderLine top = (BorderLine) s.get(2130);
        assertEquals("\\brdrs", top.style);
        assertEquals(10, top.width);
    }
}
