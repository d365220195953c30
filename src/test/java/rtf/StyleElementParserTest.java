/*
 * Parses ODF number-style elements with StyleElementParser into a UserFieldContext. The tests
 * check the format pattern built from each child, the conditional maps and language property
 * stored with the style, and the reports left behind. parseElement returns whether it handled the
 * element. applyNamedStyle then finds a parsed style by name and returns a TextElement carrying
 * its properties, or null for an unknown name.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class StyleElementParserTest {
    /**
     * Builds a context over the XML, checks the result of parseElement against expected, and
     * returns the context so a test can inspect styles and reports.
     */
    private static UserFieldContext parse(String xml, boolean expected) {
        UserFieldContext context = new UserFieldContext(new StyleReader(xml));
        assertEquals(expected, StyleElementParser.parseElement(context, false));
        return context;
    }

    private static String pattern(UserFieldContext context, String name) {
        return ((FormatStyle) context.styles.find(StyleKeys.of(name), null, false, false)).pattern;
    }

    @Test
    public void dateStyle() {
        UserFieldContext context = parse("<number:date-style style:name='D1' number:language='en' number:country='US'>"
                + "<number:day number:style='long'/><number:text>.</number:text><number:month number:textual='true'/>"
                + "<number:text>.</number:text><number:year number:style='long'/><number:quarter/></number:date-style>", true);
        // Children add to the pattern in order: a long day gives dd, literal text is wrapped in
        // double quotes, a textual month gives MMM and a long year gives yyyy. The quarter adds
        // nothing to the pattern.
        assertEquals("dd\".\"MMM\".\"yyyy", pattern(context, "D1"));
        assertEquals(List.of("256 element date-style"), context.reports);
        DataStyle style = (DataStyle) context.styles.find("D1", null, false, false);
        // The language and country attributes end up as one value under property 380.
        assertEquals(1033, style.properties.map.get(380));
    }

    @Test
    public void timeStyleWithAmPm() {
        UserFieldContext context = parse("<number:time-style style:name='T1'><number:hours number:style='long'/><number:text>:</number:text>"
                + "<number:minutes/><number:am-pm/></number:time-style>", true);
        // Long hours give hh, short minutes give m, and am-pm appends am/pm directly, with no
        // separator.
        assertEquals("hh\":\"mam/pm", pattern(context, "T1"));
    }

    @Test
    public void numberAndTextStyles() {
        UserFieldContext context = parse("<number:number-style style:name='N1' number:title='x'><number:number number:decimal-places='2' "
                + "number:min-integer-digits='1' number:grouping='true'/><number:text> kg</number:text>"
                + "<style:map style:condition='value()&lt;0' style:apply-style-name='N0'/></number:number-style>", true);
        // Two decimal places, one minimum integer digit and grouping give #,##0.00, and the text
        // child appends a quoted " kg".
        assertEquals("#,##0.00\" kg\"", pattern(context, "N1"));
        // The map condition is stored as its unescaped text, so &lt; in the XML becomes <.
        assertEquals("N0", ((FormatStyle) context.styles.find("N1", null, false, false)).maps.get("value()<0"));
        assertEquals(List.of("256 attribute number-style"), context.reports);
        context = parse("<number:number-style style:name='S1'><number:scientific-number number:decimal-places='1' "
                + "number:min-integer-digits='1' number:min-exponent-digits='3'/></number:number-style>", true);
        // One decimal place, one integer digit and three exponent digits give 0.0E+000.
        assertEquals("0.0E+000", pattern(context, "S1"));
        context = parse("<number:text-style style:name='X1'><number:text>Total </number:text><number:text-content/></number:text-style>", true);
        // Only the literal text shows in the pattern; text-content adds nothing to it.
        assertEquals("\"Total \"", pattern(context, "X1"));
        assertEquals(List.of("256 element text-style"), context.reports);
    }

    @Test
    public void otherElements() {
        // A currency style is accepted but reported against office:styles. An element that is not
        // a number style is not handled at all.
        assertEquals(List.of("256 element office:styles"), parse("<number:currency-style style:name='C1'/>", true).reports);
        assertFalse(StyleElementParser.parseElement(new UserFieldContext(new StyleReader("<style:page-layout/>")), false));
    }

    @Test
    public void applyNamedStyleCopiesProperties() {
        UserFieldContext context = parse("<number:date-style style:name='D1' number:language='xx'><number:day/></number:date-style>", true);
        TextElement element = StyleElementParser.applyNamedStyle(context, "D1", false, false);
        assertEquals(38, element.type);
        // With no country given, the language is joined to an empty country as "xx-" before its
        // name id is taken.
        assertEquals(common.NameTable.idOf("xx-", false), element.properties.map.get(380));
        assertNull(StyleElementParser.applyNamedStyle(context, "none", false, false));
        context = new UserFieldContext(new StyleReader("<number:number-style style:name='A1'><number:number/></number:number-style>"));
        assertTrue(StyleElementParser.parseElement(context, true));
        // Parsed and applied with the flag set, the number style yields type 42, where the date
        // style gave 38.
        assertEquals(42, StyleElementParser.applyNamedStyle(context, "A1", true, false).type);
    }
}
