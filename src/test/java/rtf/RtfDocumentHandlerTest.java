/*
 * Checks that header words fill Context.defaults and the document variables, and that out-of-range
 * values fall back or are kept out. It also checks that the stylesheet, revision, list and
 * override tables read from the header are resolved when body words refer to them by number.
 */
package rtf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RtfDocumentHandlerTest {
    @Test
    public void headerWordsSetTheDefaultsAndDocvarTheVariable() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\ansi\\ansicpg1251\\deff1\\deflang1049\\adeflang1025{\\*\\docvar {Client}{ACME Corp}} x}");
        // \ansicpg1251 sets codePage, \deff1 sets both defaultFont and defaultFontIndex,
        // \deflang1049 sets language, and \adeflang1025 sets defaultLanguage.
        assertEquals(1251, c.defaults.codePage);
        assertEquals(1, c.defaults.defaultFont);
        assertEquals(1, c.defaults.defaultFontIndex);
        assertEquals(1049, c.defaults.language);
        assertEquals(1025, c.defaults.defaultLanguage);
        // In \docvar the first group is the name and the second is the value.
        assertEquals("ACME Corp", c.document.variables.get("Client"));
    }

    @Test
    public void codePageOutOfRangeFallsBackTo1252AndInvalidLanguageIsKeptOut() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\mac\\ansicpg70000\\deflang1033\\deflang1024\\deff-1 x}");
        // Code page 70000 is out of range, so 1252 is used in its place.
        assertEquals(1252, c.defaults.codePage);
        // \deflang1024 is rejected, so the earlier 1033 stays.
        assertEquals(1033, c.defaults.language);
        // \deff-1 leaves defaultFontIndex at 0.
        assertEquals(0, c.defaults.defaultFontIndex);
    }

    @Test
    public void styleSheetRevisionListAndOverrideTablesAreLookedUpByTheBody() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\stylesheet{\\s0 Normal;}{\\s1\\qc\\b Heading;}{\\*\\cs2\\i Emph;}}{\\*\\revtbl{Unknown;}{Ann;}}"
                + "{\\*\\listtable{\\list{\\listlevel\\levelnfc23\\levelstartat1{\\leveltext\\'01\\u-3913 ?;}\\li720}{\\listname ;}\\listid7}}"
                + "{\\*\\listoverridetable{\\listoverride\\listid7\\listoverridecount0\\ls1}}\\pard\\s1\\ls1 A\\cs2\\crauth1 B\\par}");
        StyleEntry heading = (StyleEntry) c.styles.list.get(1);
        assertEquals("Heading", heading.name);
        // \qc in the Heading style becomes paragraph key 1610 = 1, and \b becomes character key 60
        // = TRUE.
        assertEquals(1, heading.paragraph.get(1610));
        assertEquals(TriState.TRUE, heading.character.get(60));
        RunNode p = c.document.paragraphs().get(0);
        assertEquals(1, p.properties.get(1000));
        // \ls1 stores override number 1 under key 1120. getOverride resolves it to the
        // \listoverride linked by \listid7 to the list definition.
        ListOverride override = c.document.listTable.getOverride((Integer) p.properties.get(1120));
        assertEquals(23, override.getLevel(0).getNumberStyle());
        assertEquals("\uf0b7", override.getLevel(0).getNumberFormat());
        // Child 1 is run B; \cs2 stores the whole StyleEntry under key 50, not just the style
        // number.
        assertEquals("Emph", ((StyleEntry) RtfBaseHandlerTest.child(p, 1).properties.get(50)).name);
        // \crauth1 indexes the revision table from 0, so it picks "Ann" and not "Unknown".
        assertEquals("Ann", c.revisionAuthor);
        assertEquals(0, c.unknownWords.size());
    }
}
