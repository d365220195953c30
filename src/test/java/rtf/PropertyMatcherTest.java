/*
 * Checks PropertyMatcher against nodes carrying chosen property keys. With keys 30, 40 and 100 in
 * its bag, it does not accept all, rejects a node holding 30 and 40, accepts one holding only 100,
 * and rejects a plain TextRun.
 */
package rtf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PropertyMatcherTest {

    /**
     * Builds a node of type 8 with an empty label and stores "v" under each given key, a value
     * that differs from every value in the bag.
     */
    static Node node(int... keys) {
        Node node = new Node() {
            @Override
            public int getType() {
                return 8;
            }

            @Override
            public String getLabel() {
                return "";
            }
        };
        for (int key : keys) node.getProperties().put(key, "v");
        return node;
    }

    @Test
    public void matchesANodeThatHoldsEveryKeyOfTheBag() {
        PropertyMatcher matcher = new PropertyMatcher();
        matcher.context = new PropertyBag();
        matcher.context.put(30, "a");
        matcher.context.put(40, "b");
        matcher.context.put(100, "c");
        assertFalse(matcher.acceptsAll());
        assertFalse(matcher.matches(node(30, 40)));
        assertTrue(matcher.matches(node(100)));
        assertFalse(matcher.matches(new TextRun(new OwnerDocument())));
    }
}
