/*
 * Feeds RTF mail-merge destinations through the reader and checks the settings object they fill.
 * It covers the top-level \mailmerge words, the data-source name and connection strings, and the
 * nested \mmodso group with its field mappings and recipient records. The second test checks that
 * each \mmodso group replaces the earlier data-source object rather than adding to it.
 */
package rtf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MailMergeFieldHandlerTest {
    @Test
    public void mailMergeGroupsFillTheSettings() {
        // The input holds two \mmconnectstr groups with a \mmconnectstrdata group between them,
        // and three field mappings whose column words are -1, 2 and 3.
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\*\\mailmerge\\mmmaintypeletters\\mmlinktoquery\\mmdatatypeodso\\mmreccur3"
                + "{\\*\\mmdatasource data.xlsx}{\\*\\mmconnectstr Provider=A}{\\*\\mmconnectstrdata 4200}{\\*\\mmconnectstr Provider=C}"
                + "{\\*\\mmodso\\mmodsocoldelim9\\mmjdsotype1\\mmodsofhdr1{\\*\\mmodsoudl first}{\\*\\mmodsoudl second}{\\*\\mmodsotable Sheet1$}"
                + "{\\*\\mmodsofldmpdata\\mmfttypenull\\mmodsofmcolumn-1{\\*\\mmodsoname Title}}"
                + "{\\*\\mmodsofldmpdata\\mmfttypedbcolumn\\mmodsofmcolumn2{\\*\\mmodsoname First}{\\*\\mmodsomappedname First Name}}"
                + "{\\*\\mmodsofldmpdata\\mmfttypeaddress\\mmodsofmcolumn3{\\*\\mmodsoname Street}}"
                + "{\\*\\mmodsorecipdata\\mmodsocolumn1\\mmodsoactive1\\mmodsohash77{\\*\\mmodsouniquetag 7}}}}x}");
        FieldProperties m = c.document.settings.mailMerge;
        assertEquals(3, m.mainType);
        assertEquals(4, m.dataType);
        assertTrue(m.linkToQuery);
        assertEquals(3, m.recurrence);
        assertEquals("data.xlsx", m.dataSourceName);
        // the UTF-16 data replaces the text; text after it does not
        assertEquals("B", m.dataSource);
        FieldFlags odso = c.document.settings.mailMerge.flags;
        assertEquals('\t', odso.columnDelimiter);
        assertEquals(1, odso.sourceType);
        assertEquals(1, odso.header);
        // Two \mmodsoudl groups appear and the source keeps the first one, so a later one does not
        // overwrite it.
        assertEquals("first", odso.source);
        assertEquals("Sheet1$", odso.query);
        assertEquals(3, odso.fieldMappings.size());
        // Mappings keep document order; \mmodsofmcolumn-1 on the first mapping is stored as column
        // 0, while 2 on the second stays 2.
        NumberStyleData title = odso.fieldMappings.get(0);
        assertEquals(0, title.fieldType);
        assertEquals(0, title.column);
        assertEquals("Title", title.name);
        NumberStyleData first = odso.fieldMappings.get(1);
        // The type words give 0 for \mmfttypenull, 1 for \mmfttypedbcolumn and 2 for
        // \mmfttypeaddress, and mappedName comes from the separate \mmodsomappedname group.
        assertEquals(1, first.fieldType);
        assertEquals(2, first.column);
        assertEquals("First Name", first.mappedName);
        assertEquals(2, odso.fieldMappings.get(2).fieldType);
        TextStyleData record = odso.records.get(0);
        assertEquals(1, record.column);
        assertEquals(1, record.active);
        assertEquals(77, record.hash);
        // The one-character unique tag is stored as two bytes, the character followed by a zero
        // byte.
        assertArrayEquals(new byte[]{'7', 0}, record.tag);
        // Text after the mail-merge group still reaches the body, so closing the destination does
        // not swallow it.
        assertEquals("x", c.document.paragraphs().get(0).getText());
    }

    @Test
    public void eachDataSourceGroupStartsAFreshObject() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\*\\mailmerge{\\*\\mmodso{\\*\\mmodsoudl a}{\\*\\mmodsorecipdata\\mmodsocolumn1}}{\\*\\mmodso{\\*\\mmodsoudl b}}}}");
        FieldFlags odso = c.document.settings.mailMerge.flags;
        // Only the second group's source survives, and the record from the first group is gone
        // with it.
        assertEquals("b", odso.source);
        assertEquals(0, odso.records.size());
    }
}
