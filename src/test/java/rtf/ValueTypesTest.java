/*
 * Checks one rule each for several small value types: KeyPair hashing, PackagePart rejecting a
 * null name, VersionNumber printing, independent ParaProps copies, and TextRun's fixed type, label
 * and filter result.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// KeyPair, PackagePart, VersionNumber, ParaProps and TextRun.
public class ValueTypesTest {

    @Test
    public void keyPairHashCombinesBothFields() {
        KeyPair pair = new KeyPair();
        pair.key = "a";
        // Multiplication binds before ^, so the key's hash is multiplied by 397 and then XORed
        // with the hash of properties.
        assertEquals("a".hashCode() * 397 ^ pair.properties.hashCode(), pair.hashCode());
        pair.properties = null;
        pair.key = null;
        // With both fields null, the hash is 0.
        assertEquals(0, pair.hashCode());
    }

    @Test(expected = NullPointerException.class)
    public void packagePartRefusesANullName() {
        new PackagePart(null);
    }

    @Test
    public void versionNumberPrintsMinorOnlyWhenSet() {
        VersionNumber v = new VersionNumber();
        v.major = 3;
        v.minor = -1;
        // A minor of -1 is left out, while a minor of 0 is printed.
        assertEquals("3", v.toString());
        v.minor = 0;
        assertEquals("3.0", v.toString());
    }

    @Test
    public void paraPropsCopyIsIndependent() {
        ParaProps props = new ParaProps();
        props.indent = 5;
        ParaProps copy = props.copy();
        copy.indent = 9;
        assertNotSame(props, copy);
        assertEquals(5, props.indent);
    }

    @Test
    public void textRunIsType38AndAcceptedByEveryFilter() {
        TextRun run = new TextRun(new OwnerDocument());
        assertEquals(38, run.getType());
        assertEquals("", run.getLabel());
        // accepts returns true even for a filter that rejects every node.
        assertTrue(run.accepts(node -> false));
    }
}
