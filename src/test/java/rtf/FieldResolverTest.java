/*
 * Exercises the field resolver against a document whose name list holds Arial, Times and the
 * default font name, in that order, and whose context maps id 5 to Times. The tests cover index
 * lookup by name or id, how registering values changes those indexes, how values are stored by id,
 * the switch flag read from property 235, and evaluation through the evaluator's result cache.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

import util.FieldCode;
import util.ValueTable;

public class FieldResolverTest {
    FieldResolver resolver = new FieldResolver();

    public FieldResolverTest() {
        this.resolver.document = new DocumentModel();
        this.resolver.document.content.names.add("Arial");
        this.resolver.document.content.names.add("Times");
        this.resolver.document.content.names.add(PropertyBag.defaultFontName());
        this.resolver.document.content.context.put(5, "Times");
        this.resolver.idList = new ArrayList();
        this.resolver.values = new ValueTable();
        this.resolver.evaluator = new FieldEvaluator();
    }

    static FieldInstruction font(String name, Integer id) {
        FieldInstruction f = new FieldInstruction(name);
        f.id = id;
        return f;
    }

    @Test
    public void fontIndexByNameOrId() {
        // A name gives its position in the list, and an unknown name gives -1; with an empty name,
        // id 5 goes through the context to Times at 1, and id 6, which is absent from the context,
        // lands on the default font at 2.
        assertEquals(1, this.resolver.getIndex(font("Times", null)));
        assertEquals(-1, this.resolver.getIndex(font("Nope", null)));
        assertEquals(1, this.resolver.getIndex(font("", 5)));
        assertEquals(2, this.resolver.getIndex(font("", 6)));
        // The fallback name Arial is used for the unmapped id, giving 0.
        assertEquals(0, this.resolver.resolveFieldIndex(font("", 6), "Arial"));
        // Once values are registered, id lookups give numbers around 31500: 7, registered first,
        // gives 31500; 5, registered next, gives 31501; and the unregistered 9 gives 31499. Named
        // lookups are unchanged.
        this.resolver.registerFieldValue(7, null, "dflt");
        this.resolver.registerFieldValue(5, null, "five");
        assertEquals(31500, this.resolver.getIndex(font("", 7)));
        assertEquals(31501, this.resolver.getIndex(font("", 5)));
        assertEquals(31499, this.resolver.getIndex(font("", 9)));
        assertEquals(1, this.resolver.getIndex(font("Times", null)));
    }

    @Test
    public void registeredValuesStoredById() {
        ValueLookup lookup = new ValueLookup();
        lookup.entries.put(8, "v");
        lookup.entries.put(9, "");
        this.resolver.registerFieldValue(7, null, "dflt");
        // A lookup entry for the id replaces the default text, an empty entry falls back to the
        // default, and registering an id again replaces the stored value.
        this.resolver.registerFieldValue(8, lookup, "d");
        this.resolver.registerFieldValue(9, lookup, "d9");
        assertEquals("dflt", ((FieldValue) this.resolver.values.entries.get(7)).text);
        assertEquals("v", ((FieldValue) this.resolver.values.entries.get(8)).text);
        assertEquals("d9", ((FieldValue) this.resolver.values.entries.get(9)).text);
        this.resolver.registerFieldValue(8, null, "again");
        assertEquals("again", ((FieldValue) this.resolver.values.entries.get(8)).text);
    }

    @Test
    public void switchFlagFromProperty235() {
        PropertyStore settings = this.resolver.document.content.settings.properties;
        assertFalse(this.resolver.hasSwitchFlag());
        // Only the id 0x10003 turns the flag on; id 4 and a named entry without an id leave it
        // off.
        settings.put(235, font("", 0x10003));
        assertTrue(this.resolver.hasSwitchFlag());
        settings.put(235, font("", 4));
        assertFalse(this.resolver.hasSwitchFlag());
        settings.put(235, font("x", null));
        assertFalse(this.resolver.hasSwitchFlag());
    }

    @Test
    public void evaluatesThroughCache() {
        FieldCode cached = new FieldCode(1);
        this.resolver.evaluator.results.results.put(cached, 42);
        // A cached result is returned as it is; an uncached code is evaluated, here to 7, and the
        // result is then stored in the cache.
        assertEquals(42, this.resolver.evaluate(cached));
        FieldCode other = new FieldCode(7);
        assertEquals(7, this.resolver.evaluate(other));
        assertEquals(7, this.resolver.evaluator.results.lookup(other));
    }
}
