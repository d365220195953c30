/*
 * Reads an RTF document with an \info group and checks that its title, author, company, counts,
 * revision and times become summary properties. Body text after the group must still form the
 * first paragraph.
 */
package rtf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SummaryInfoHandlerTest {
    @Test
    public void infoGroupsBecomeSummaryProperties() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\info{\\title T}{\\author A}{\\*\\company C}\\nofpages3\\version2{\\creatim\\yr2020\\mo5\\dy6\\hr7\\min8\\sec9\\nofwords4}"
                + "{\\printim\\yr2020}}x}");
        DocumentProperties p = c.document.props;
        assertEquals("T", p.value("Title"));
        assertEquals("A", p.value("Author"));
        assertEquals("C", p.value("Company"));
        assertEquals(3, p.value("Pages"));
        assertEquals(2, p.value("RevisionNumber"));
        // The date and time words inside \creatim combine into one timestamp. \nofwords inside
        // that group is not taken and lands in unknownWords. \printim with only a year gives an
        // invalid value.
        assertEquals("2020-05-06T07:08:09", p.value("CreateTime").toString());
        assertEquals(util.DateTimeValue.INVALID, p.value("LastPrinted"));
        assertEquals("[\\nofwords]", c.unknownWords.toString());
        assertEquals("x", c.document.paragraphs().get(0).getText());
    }
}
