/*
 * Tests the WordAttributeReader parsers on small OOXML snippets: on/off values, integers, measures
 * with units and percents, widths, shading, borders and symbols. The static parsers take a string
 * directly. The instance methods read attributes of the element given to the constructor. A
 * CompatibilityLog counts some of the parsed inputs, as log.count shows.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class WordAttributeReaderTest {
    /**
     * Builds a reader over one element, with a null second argument.
     */
    private static WordAttributeReader on(String xml) {
        return new WordAttributeReader(xml, null);
    }

    @Test
    public void onOffValuesAndToggles() {
        assertTrue(WordAttributeReader.parseOnOff("t"));
        assertFalse(WordAttributeReader.parseOnOff("0"));
        assertThrows(IllegalStateException.class, () -> WordAttributeReader.parseOnOff("yes"));
        // A bare element reads as unset through readToggle but as true through readBooleanFlag.
        assertEquals(TriState.unset, on("<w:b/>").readToggle());
        assertTrue(on("<w:b/>").readBooleanFlag());
        assertEquals(TriState.FALSE, on("<w:b w:val='false'/>").readToggle());
        // A fractional value is cut to its integer part.
        assertEquals(12, on("<w:x w:val='12.7'/>").readInt());
    }

    @Test
    public void measuresWithUnitsAndPercents() {
        CompatibilityLog log = new CompatibilityLog();
        assertEquals(1.0, WordAttributeReader.parseMeasure("72pt", 3, log), 1e-9);
        // With unit argument 3, both 72pt and 2.54cm give 1.0, while a plain 12.7 is cut to 12.0.
        assertEquals(1.0, WordAttributeReader.parseMeasure("2.54cm", 3, log), 1e-9);
        assertEquals(12.0, WordAttributeReader.parseMeasure("12.7", 3, log), 1e-9);
        // Only two of the three parses above added to the log.
        assertEquals(2, log.count);
        // Text that is not a number gives NaN, whereas an unsupported unit such as px throws.
        assertTrue(Double.isNaN(WordAttributeReader.parseMeasure("abc", 3, null)));
        assertThrows(IllegalArgumentException.class, () -> WordAttributeReader.parseMeasure("12px", 3, null));
        assertTrue(WordAttributeReader.isMeasurement("12pt"));
        assertFalse(WordAttributeReader.isMeasurement("12"));
        // The percent sign is stripped to give 50, and this parse adds one entry to the log.
        assertEquals(50, WordAttributeReader.parseIntOrPercent("50%", log));
        assertEquals(3, log.count);
        // 0.5in gives 720, half of 1440 per inch.
        assertEquals(720, on("<w:w w:val='0.5in'/>").readIntVal(null));
    }

    @Test
    public void widths() {
        WidthValue pct = on("<w:tblW w:w='50%' w:type='pct'/>").readWidth(null);
        assertEquals(2, pct.type);
        // A 50% pct width is stored as 2500, which is fifty times the percent.
        assertEquals(2500, pct.value);
        WidthValue dxa = on("<w:tblW w:w='1440' w:type='dxa'/>").readWidth(null);
        assertEquals(3, dxa.type);
        assertEquals(1440, dxa.value);
        // With type nil and a measured value, the type reads as 3, the same as dxa.
        assertEquals(3, on("<w:tblW w:w='1in' w:type='nil'/>").readWidth(null).type);
        // A zero width with no type makes readOptionalWidth return null.
        assertNull(on("<w:tblW w:w='0'/>").readOptionalWidth(null));
    }

    @Test
    public void shading() {
        TabStops shd = on("<w:shd w:val='pct10' w:color='FF0000' w:fill='auto' w:themeFill='accent1'/>").readShading();
        // The hex color FF0000 is read as an integer, an auto fill becomes 0, and the theme fill
        // is kept as its name.
        assertEquals(3, shd.pattern);
        assertEquals(0xFF0000, shd.color);
        assertEquals(0, shd.fill);
        assertEquals("accent1", shd.themeFill);
        assertEquals(20, on("<w:shd w:val='thin-horz-stripe'/>").readShading().pattern);
        assertEquals(65535, on("<w:shd w:val='nil'/>").readShading().pattern);
        assertEquals(1, on("<w:shd w:val='solid'/>").readShading().pattern);
        assertEquals(0, on("<w:shd w:val='clear'/>").readShading().pattern);
    }

    @Test
    public void borders() {
        Border border = on("<w:top w:val='single' w:sz='4' w:space='1' w:color='000000' w:shadow='on'/>").readBorder();
        assertEquals(4, border.width);
        assertEquals(1, border.space);
        assertTrue(border.colorSet);
        assertTrue(border.shadow);
        // An auto color leaves colorSet false.
        assertFalse(on("<w:top w:val='single' w:color='auto'/>").readBorder().colorSet);
        assertEquals(255, on("<w:top w:val='nil' w:sz='4'/>").readBorder().lineStyle);
    }

    @Test
    public void symbols() {
        DocumentFactory factory = new DocumentFactory();
        // The char attribute is read as hex, and the font name is recorded on the factory.
        assertEquals('\uF0E0', on("<w:sym w:font='Wingdings' w:char='F0E0'/>").readSymbol(factory));
        assertEquals("Wingdings", factory.symbolFont);
        assertEquals('\uF0FF', on("<w:sym/>").readSymbol(factory));
        assertEquals("Symbol", factory.symbolFont);
    }
}
