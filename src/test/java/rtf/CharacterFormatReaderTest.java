/*
 * Feeds small RTF strings through RtfBaseHandlerTest.read and checks the property maps stored on
 * the resulting runs, which are keyed by integer property ids. The run helper finds a run by
 * paragraph and run position and returns its properties map, so each assertion reads one key of
 * one run.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CharacterFormatReaderTest {
    static java.util.Map<Integer, Object> run(Context c, int paragraph, int run) {
        return RtfBaseHandlerTest.child(c.document.paragraphs().get(paragraph), run).properties.map;
    }

    @Test
    public void fontsSizesTogglesUnderlineAndColour() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\fonttbl{\\f0 Arial;}{\\f1\\fcharset177 David;}}{\\colortbl;\\red255\\green0\\blue0;}"
                + "\\f0\\fs48\\b\\i\\ul\\cf1 A\\b0\\ul0 B\\plain C\\f1 D\\par Left{\\ptabldot\\pindtabqc}Right\\par}");
        // Run 0 is "A": \f0 resolves through the font table to Arial, and the \fs48 value is
        // stored under both 190 and 350.
        java.util.Map<Integer, Object> a = run(c, 0, 0);
        assertEquals(new FieldInstruction("Arial"), a.get(230));
        assertEquals(48, a.get(190));
        assertEquals(48, a.get(350));
        assertEquals(TriState.TRUE, a.get(60));
        assertEquals(TriState.TRUE, a.get(250));
        assertEquals(TriState.TRUE, a.get(70));
        assertEquals(1, a.get(140));
        assertEquals(0xFF0000, a.get(160));
        java.util.Map<Integer, Object> b = run(c, 0, 1);
        assertEquals(TriState.FALSE, b.get(60));
        assertEquals(0, b.get(140));
        // \plain drops the toggles entirely and puts key 190 back at 24.
        java.util.Map<Integer, Object> plain = run(c, 0, 2);
        assertEquals(24, plain.get(190));
        assertFalse(plain.containsKey(60));
        // a Hebrew font sets the bidi language
        assertEquals(1037, run(c, 0, 3).get(340));
        // a positional tab stands between the runs around it
        FontMapping tab = (FontMapping) RtfBaseHandlerTest.child(c.document.paragraphs().get(1), 1);
        // The tab mapping built from \ptabldot with \pindtabqc reads alignment 1,
        // relative-to-indent 1 and leader 0.
        assertEquals(1, tab.alignment);
        assertEquals(1, tab.relativeToIndent);
        assertEquals(0, tab.leader);
        assertEquals("Right", RtfBaseHandlerTest.child(c.document.paragraphs().get(1), 2).getLabel());
    }

    @Test
    public void sizeOutOfRangeIsClampedAndOffHintOnlyClearsItsOwnKind() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1\\fs5000\\uldb A\\uld0 B\\uldb0 C\\fs1 D\\par}");
        // an off dotted underline leaves the double one, so B joins the run of A
        assertEquals("AB", ((Run) RtfBaseHandlerTest.child(c.document.paragraphs().get(0), 0)).text.toString());
        // \fs5000 comes out as 3276 and \fs1 as 2, so the size is held inside that range.
        assertEquals(3276, run(c, 0, 0).get(190));
        assertEquals(3, run(c, 0, 0).get(140));
        assertEquals(0, run(c, 0, 1).get(140));
        assertEquals(2, run(c, 0, 2).get(190));
    }
}
