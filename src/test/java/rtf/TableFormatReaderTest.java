/*
 * Reads RTF tables through RtfBaseHandlerTest.read and checks the resulting node tree. Tables sit
 * in the section between paragraphs, each \row makes a row, \cellx values become cell right edges,
 * and row words land as numbered row properties. Further tests cover row words inside a
 * stylesheet, padding and spacing unit words, and a nested table placed inside an outer cell.
 */
package rtf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TableFormatReaderTest {
    @Test
    public void rowsOfATableWithCellsAndRowProperties() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1 before\\par\\trowd\\trgaph108\\trleft-108\\trqc\\trrh-400\\tbllkhdrrows\\trbrdrt\\brdrs\\brdrw10\\clbrdrt\\brdrdb\\cellx3000\\cellx6000\\pard\\intbl A\\cell B\\cell\\row"
                + "\\trowd\\cellx2000\\pard\\intbl C\\cell\\row\\pard after\\par\\trowd\\cellx900\\pard\\intbl Y\\cell\\row}");
        CompositeNode section = c.document.getSections().get(0);
        // The section holds, in order, the "before" paragraph, the first table, the "after"
        // paragraph and the second table.
        assertEquals(4, RtfBaseHandlerTest.count(section));
        TableNode table = (TableNode) RtfBaseHandlerTest.child(section, 1);
        assertEquals(2, RtfBaseHandlerTest.count(table));
        RowNode row = (RowNode) RtfBaseHandlerTest.child(table, 0);
        assertEquals(-108, row.properties.get(5102));
        assertEquals(1, row.properties.get(5101));
        assertEquals(108, row.properties.get(4020));
        // A negative \trrh gives RowHeight(1, 400), keeping the magnitude 400.
        assertEquals(new RowHeight(1, 400), row.properties.get(4120));
        assertEquals(1568, row.properties.get(4140));
        // the unread \clbrdrt opens no border, so \brdrdb leaves the row's top border
        assertEquals("\\brdrs", ((BorderLine) row.properties.get(4050)).style);
        assertEquals(2, RtfBaseHandlerTest.count(row));
        // Each \cellx sets the right edge of one cell, so the second cell ends at 6000.
        assertEquals(6000, ((ShapeGroup) RtfBaseHandlerTest.child(row, 1)).right);
        assertEquals("B", ((ShapeGroup) RtfBaseHandlerTest.child(row, 1)).paragraphs().get(0).getText());
        RowNode second = (RowNode) RtfBaseHandlerTest.child(table, 1);
        // \trowd starts the second row afresh, so the first row's \trleft is not carried over.
        assertEquals(null, second.properties.get(5102));
        assertEquals(2000, ((ShapeGroup) RtfBaseHandlerTest.child(second, 0)).right);
        assertEquals("after", ((RunNode) RtfBaseHandlerTest.child(section, 2)).getText());
        // a later table does not take the closed table's row properties
        RowNode later = (RowNode) RtfBaseHandlerTest.child((TableNode) RtfBaseHandlerTest.child(section, 3), 0);
        assertEquals(900, ((ShapeGroup) RtfBaseHandlerTest.child(later, 0)).right);
    }

    @Test
    public void rowWordsInAStyleWithoutTableStyleAreDropped() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\stylesheet{\\s1\\trleft200\\trqc Normal;}}x\\par}");
        assertEquals("Normal", ((StyleEntry) c.styles.list.get(0)).name);
        // The row words inside the stylesheet entry are dropped. The style keeps its name and the
        // body text is unchanged.
        assertEquals("x|", RtfBaseHandlerTest.text(c));
    }

    @Test
    public void paddingUnitAppliesTheValueReadBeforeIt() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\trowd\\trpaddfl3\\trpaddl200\\trpaddr50\\trpaddfr3\\trspdl20\\trspdfl3\\cellx100\\pard\\intbl A\\cell\\row}");
        RowNode row = (RowNode) RtfBaseHandlerTest.child((TableNode) RtfBaseHandlerTest.child(c.document.getSections().get(0), 0), 0);
        // \trpaddfl3 comes before any left padding value, so left padding stays 0. The later
        // \trpaddl200 has no unit word after it and is not applied. \trpaddfr3 applies the 50 read
        // just before it.
        assertEquals(0, row.properties.get(4020));
        assertEquals(50, row.properties.get(4320));
        // For spacing, the unit 3 and the value 20 read before it form TwipPair(3, 20).
        assertEquals(new TwipPair(3, 20), row.properties.get(4290));
    }

    @Test
    public void nestedTableGoesInTheOuterCell() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\trowd\\cellx4000\\pard\\intbl A\\cell\\pard\\intbl\\itap2 x\\nestcell{\\*\\nesttableprops\\trowd\\cellx1000\\nestrow}"
                + "{\\nonesttables\\par}\\pard\\intbl\\itap1 z\\cell\\row}");
        RowNode row = (RowNode) RtfBaseHandlerTest.child((TableNode) RtfBaseHandlerTest.child(c.document.getSections().get(0), 0), 0);
        ShapeGroup second = (ShapeGroup) RtfBaseHandlerTest.child(row, 1);
        TableNode nested = (TableNode) RtfBaseHandlerTest.child(second, 0);
        // The \itap2 paragraph and the \nesttableprops row form a table inside the outer row's
        // second cell. The \nonesttables group adds no text.
        assertEquals(1000, ((ShapeGroup) RtfBaseHandlerTest.child((RowNode) RtfBaseHandlerTest.child(nested, 0), 0)).right);
        assertEquals("A|x|z|", RtfBaseHandlerTest.text(c));
    }
}
