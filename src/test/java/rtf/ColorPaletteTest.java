/*
 * Checks the colour lookup for bracketed names in number-format strings and the choice of format
 * section by the sign of a value.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ColorPaletteTest {

    @Test
    public void looksUpNamedAndNumberedColors() {
        // Names match without regard to case, and text after the bracket is ignored; Color16
        // returns the shared constant, while other numbered colours are compared by their ARGB
        // value.
        assertSame(core.FieldCode.RED, ColorPalette.lookupColor("[Red] 0"));
        assertSame(core.FieldCode.RED, ColorPalette.lookupColor("[RED]"));
        assertEquals(0xFF9999FF, ColorPalette.lookupColor("[Color17]").argb);
        assertSame(core.FieldCode.COLOR_16, ColorPalette.lookupColor("[Color16]"));
        assertEquals(0xFF003366, ColorPalette.lookupColor("[color49]").argb);
        assertEquals(0xFF333333, ColorPalette.lookupColor("[Color56]").argb);
    }

    @Test
    public void unknownOrMissingNameGivesDefault() {
        assertSame(core.FieldCode.DEFAULT, ColorPalette.lookupColor("[Nope]"));
        // A string with no bracket gets the default colour, just as an unknown name does.
        assertSame(core.FieldCode.DEFAULT, ColorPalette.lookupColor("0.00"));
    }

    @Test
    public void picksTheSectionForTheValue() {
        String fmt = "[Blue]0;[Red]-0;[Green]";
        // With three sections, positive values use the first, negative values the second, and zero
        // or NaN the third; with two sections, zero and NaN fall back to the first, and a single
        // section covers negatives too.
        assertSame(core.FieldCode.BLUE, ColorPalette.pickColor(5, fmt));
        assertSame(core.FieldCode.RED, ColorPalette.pickColor(-1, fmt));
        assertSame(core.FieldCode.GREEN, ColorPalette.pickColor(0, fmt));
        assertSame(core.FieldCode.BLUE, ColorPalette.pickColor(0, "[Blue];[Red]"));
        assertSame(core.FieldCode.GREEN, ColorPalette.pickColor(Double.NaN, fmt));
        assertSame(core.FieldCode.BLUE, ColorPalette.pickColor(Double.NaN, "[Blue];[Red]"));
        assertSame(core.FieldCode.CYAN, ColorPalette.pickColor(-1, "[Cyan]"));
    }
}
