/*
 * Reads \protstart and \protend groups and checks the range markers placed between text runs: the
 * user name taken from \protusertbl, the id, kind, column and flags, and that values of the wrong
 * length throw.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RangeHandlerTest {
    @Test
    public void rangeGroupsBecomeMarkersWithTheUserAndId() {
        // Two protected ranges wrap b and c; the first names a user from the table and the second
        // does not.
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\*\\protusertbl{alice}{bob}}a{\\*\\protstart\\bkmkcolf130\\bkmkcoll5 0200000007000000}b"
                + "{\\*\\protend 0007000000000000}{\\*\\protstart ffff000009000000}c{\\*\\protend 0009000000000000}\\par}");
        RunNode p = c.document.paragraphs().get(0);
        assertEquals("abc", p.getText());
        // Markers sit between the text runs, giving a, start, b, end, so start.next.next is the
        // end marker.
        RangeStart start = (RangeStart) p.firstChild.next;
        assertEquals("bob", start.name);
        // The first start names the second \protusertbl entry, and ids are given in order of
        // appearance, 0 then 1.
        assertEquals(0, start.id);
        assertEquals(2, start.kind);
        assertEquals(7, start.col);
        assertEquals(0x8502, start.flags);
        // Each end marker carries the same column as its start.
        assertEquals(7, ((RangeEnd) start.next.next).col);
        // a known edit group leaves the name empty
        RangeStart everyone = (RangeStart) start.next.next.next;
        assertEquals(1, everyone.id);
        assertEquals("", everyone.name);
        assertEquals(9, everyone.col);
        assertEquals(9, ((RangeEnd) everyone.next.next).col);
    }

    @Test
    public void aValueOfTheWrongLengthThrows() {
        try {
            // A start value of eight hex digits is refused where sixteen are needed, and an end
            // value of seventeen digits is refused as well.
            RtfBaseHandlerTest.read("{\\rtf1{\\*\\protstart 02000000}}");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("incorrect EditableRangeStartValue format", e.getMessage());
        }
        try {
            RtfBaseHandlerTest.read("{\\rtf1{\\*\\protend 00070000000000000}}");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("incorrect EditableRangeEndValue format", e.getMessage());
        }
    }
}
