/*
 * Reads \mmath groups and checks the math objects built from them. Each child of \moMath becomes a
 * MathRunObject whose MathObject carries the properties and flags set by its *Pr group, and runs
 * inside take the document-wide \mmathPr defaults. Other tests check that a property word under an
 * object of the wrong kind throws, and which run objects FilteredRun matches.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class MathPropertyHandlerTest {
    /**
     * Unwraps the MathObject held by a run node; the cast fails for any node that is not a
     * MathRunObject.
     */
    static MathObject object(Node node) {
        return ((MathRunObject) node).mathObject;
    }

    @Test
    public void mathGroupsBecomeObjectsWithTheirProperties() {
        Context c = RtfBaseHandlerTest.read("{\\rtf1{\\*\\mmathPr\\mdefJc2}{\\*\\mmath{\\*\\moMath{\\mf{\\mfPr{\\mtype lin}{\\mctrlPr\\i}}{\\mnum{\\mr 1{\\mrPr}}}{\\mden 2}}"
                + "{\\mm{\\mmPr{\\mplcHide on}{\\mmcs{\\mmc{\\mmcPr{\\mcount 2}{\\mmcJc left}}}}}{\\me a}}"
                + "{\\mborderBox{\\mborderBoxPr{\\mhideTop on}{\\mhideBot On}}{\\me x}}{\\mphant{\\mphantPr{\\mshow on}{\\mzeroWid on}}}}}}");
        CompositeNode oMath = (CompositeNode) c.document.paragraphs().get(0).firstChild;
        Node fraction = oMath.firstChild;
        // For the fraction, the same key appears both as a stored value and in the flag set.
        assertEquals(2, object(fraction).properties.get(15460));
        assertTrue(object(fraction).flags.contains(15460));
        // \mctrlPr words go through the writer into the object's character properties
        assertEquals(TriState.TRUE, ((MathRunObject) fraction).currentProperty.get(70));
        MathSpacingObject matrix = (MathSpacingObject) object(fraction.next);
        assertEquals(Boolean.TRUE, matrix.properties.get(15470));
        // The single \mmc entry prints as one nested list, while its \mcount 2 is kept apart in
        // counts.
        assertEquals("[[1]]", matrix.columns.toString());
        assertEquals(Arrays.asList(2), matrix.columns.counts);
        MathObject box = object(fraction.next.next);
        // \mhideTop on sets flag 15050, but \mhideBot with the capitalised value On is stored as
        // FALSE and leaves no flag.
        assertTrue(box.flags.contains(15050));
        assertEquals(Boolean.FALSE, box.properties.get(15070));
        assertFalse(box.flags.contains(15070));
        MathObject phantom = object(fraction.next.next.next);
        assertEquals(22, phantom.getTypeId());
        // \mshow keeps the inverse as its flag, \mzeroWid the value
        assertEquals(Boolean.TRUE, phantom.properties.get(15310));
        assertFalse(phantom.flags.contains(15310));
        assertTrue(phantom.flags.contains(15320));
        // Every group has closed, so nothing is left on the context stack.
        assertTrue(c.stack.isEmpty());
        // the text is the objects' math runs; \mrPr gives them the justification of \mmathPr
        ChildNode one = (ChildNode) ((CompositeNode) fraction).getRelative(21, 0, true);
        assertEquals("1", one.text);
        assertEquals(2, one.properties.get(15010));
        assertEquals("", c.document.paragraphs().get(0).getText());
        // No control word in the input went unrecognised.
        assertTrue(c.unknownWords.isEmpty());
    }

    @Test
    public void aPropertyOfAnotherKindThrows() {
        try {
            // \mpos is read under a fraction, which is not the kind MathPosition expects, so
            // reading throws IllegalStateException.
            RtfBaseHandlerTest.read("{\\rtf1{\\*\\mmath{\\mf{\\mfPr{\\mpos top}}}}}");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unexpected MathObject type for MathPosition.", e.getMessage());
        }
    }

    @Test
    public void filteredRunAlsoMatchesRunsOfCategory24() {
        FilteredRun filter = new FilteredRun();
        // Any MathObject whose category is 24 matches, as does a FilteredRun itself; a
        // MathSpacingObject and a plain Run do not.
        MathObject run = new MathObject() {
            @Override
            public int getCategory() {
                return 24;
            }
        };
        assertTrue(filter.matchesSubtype(new MathRunObject(run)));
        assertTrue(filter.matchesSubtype(new MathRunObject(new FilteredRun())));
        assertFalse(filter.matchesSubtype(new MathRunObject(new MathSpacingObject())));
        assertFalse(filter.matchesSubtype(new Run()));
    }
}
