/*
 * Checks that RtfIdListRef.appendIdList writes the sorted ids of the registry entries under its
 * key, joined by the separator, after any existing output. When the key holds no usable entries,
 * it falls back to the primary entry's id. render builds a registry with primary IdEntry(1) under
 * key "k" and returns the renderer's output.
 */
package rtf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RtfIdListRefTest {

    static String render(IdEntry... entries) {
        IdRegistry registry = new IdRegistry();
        IdRegistry.Entries info = new IdRegistry.Entries(new IdEntry(1));
        // Entries are added as given, nulls and repeated objects included, so the tests can see
        // how appendIdList handles them.
        for (IdEntry e : entries) info.entries.add(e);
        registry.byKey.put("k", info);
        SceneRenderer renderer = new SceneRenderer();
        renderer.registry = registry;
        // The ">" already in the buffer shows that ids are appended, not written over existing
        // output.
        renderer.output = new StringBuilder(">");
        RtfIdListRef ref = new RtfIdListRef("k");
        ref.separator = ", ";
        ref.appendIdList(renderer);
        return renderer.output.toString();
    }

    @Test
    public void writesTheSortedIdsOfTheKey() {
        IdEntry three = new IdEntry(3);
        // The same object given twice in a row is written once, and the null is skipped.
        assertEquals(">3, 7", render(new IdEntry(7), three, three, null));
        // When a null separates the two uses of the same object, both are written, which gives "3,
        // 3, 7".
        assertEquals(">3, 3, 7", render(three, null, three, new IdEntry(7)));
    }

    @Test
    public void fallsBackToThePrimaryEntry() {
        assertEquals(">1", render());
        // A list holding only null falls back to the primary id, just as an empty list does.
        assertEquals(">1", render((IdEntry) null));
    }
}
