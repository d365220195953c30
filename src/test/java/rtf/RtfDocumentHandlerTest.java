package rtf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RtfDocumentHandlerTest {
    @Test
    public void headerWordsSetTheDefaultsAndDocvarTheVariable() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\ansi\\ansicpg1251\\deff1\\deflang1049\\adeflang1025{\\*\\docvar {Client}{ACME Corp}} x}");
        assertEquals(1251, c.defaults.codePage);
        assertEquals(1, c.defaults.defaultFont);
        assertEquals(1, c.fontSettings.defaultFontIndex);
        assertEquals(1049, c.defaults.language);
        assertEquals(1025, c.defaults.defaultLanguage);
        assertEquals("ACME Corp", c.document.variables.get("Client"));
    }

    @Test
    public void codePageOutOfRangeFallsBackTo1252AndInvalidLanguageIsKeptOut() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\mac\\ansicpg70000\\deflang1033\\deflang1024\\deff-1 x}");
        assertEquals(1252, c.defaults.codePage);
        assertEquals(1033, c.defaults.language);
        assertEquals(0, c.fontSettings.defaultFontIndex);
    }
}
