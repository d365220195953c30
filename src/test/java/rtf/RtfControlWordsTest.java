/*
 * Checks that header words land on DocumentOptions fields, on noteProperties keys, and on the
 * first section's property map. It also checks that \mintLim-1 makes parsing throw
 * IllegalArgumentException.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RtfControlWordsTest {
    @Test
    public void documentSettingsPageProtectionAndNotes() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\deftab360\\paperw12240\\margl1800\\landscape\\formprot\\enforceprot1\\hyphauto1\\mdefJc2\\nocolbal"
                + "\\ftnnrlc\\ftnrstpg\\ftntj\\ftnstart3\\aftnnauc\\aenddoc\\widowctrl x\\par}");
        // Header words with no section of their own are collected on document.properties.
        DocumentOptions p = c.document.properties;
        assertEquals(360, p.defaultTab);
        assertEquals(2, p.protection.kind);
        assertTrue(p.protection.enforced);
        assertTrue(p.hyphenation.auto);
        assertEquals(2, p.math.defaultJustification);
        assertEquals(Boolean.TRUE, p.compatibility.options.get(5));
        assertTrue(p.widowControl);
        // Each of the six note words in the header fills its own key of this map.
        java.util.Map<Integer, Object> notes = p.noteProperties.map;
        assertEquals(1, notes.get(2500));
        assertEquals(2, notes.get(2510));
        assertEquals(3, notes.get(2520));
        assertEquals(2, notes.get(2530));
        assertEquals(3, notes.get(2600));
        assertEquals(3, notes.get(2610));
        // \paperw and \margl come before any \sectd, yet they land in the first section as 2260
        // and 2280, the same keys SectionFormatReaderTest reads.
        java.util.Map<Integer, Object> section = c.document.getSections().get(0).properties.map;
        assertEquals(12240, section.get(2260));
        assertEquals(1800, section.get(2280));
        assertEquals(2, section.get(2210));
    }

    @Test(expected = IllegalArgumentException.class)
    public void integralLimitMinusOneIsRefused() {
        // The exception escapes read itself, so a limit of -1 stops the whole parse instead of
        // being skipped.
        RtfBaseHandlerTest.read("{\\rtf1\\mintLim-1 x}");
    }
}
