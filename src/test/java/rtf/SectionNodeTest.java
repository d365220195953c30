/*
 * Tests SectionNode's value lookup and its place in a ListNode, GroupNode, SectionNode tree. A
 * value stored on the node wins. Otherwise the lookup falls back to the row group's styles, the
 * table's text element, and then the static AttributeStore.defaults. It also checks position
 * queries, paragraph lookup, and that copy gives the copy its own attributes. The fields are
 * rebuilt for each test, so only the static defaults need cleaning up.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class SectionNodeTest {
    ListNode table = new ListNode(null);
    GroupNode row = new GroupNode(null);
    SectionNode first = new SectionNode(null);
    SectionNode second = new SectionNode(null);

    public SectionNodeTest() {
        this.table.textElement = new TextElement();
        this.table.textElement.properties.set(3070, "table");
        this.row.styles.set(4300, "row top");
        this.row.styles.set(4310, "row 4310");
        this.row.styles.set(4060, "first left");
        this.row.styles.set(4100, "inner left");
        // The empty group placed before the row puts the row at index 1 in the table.
        this.table.appendChild(new GroupNode(null));
        this.table.appendChild(this.row);
        this.row.appendChild(this.first);
        this.row.appendChild(this.second);
    }

    @Test
    public void storedValueIsReadBack() {
        this.first.setValue(3080, "own");
        assertEquals("own", this.first.getStoredValue(3080));
        assertEquals("own", this.first.getValueOrDefault(3080));
        // An ExpressionValue stored for 3080 does not count as a set value, so getValueOrDefault
        // returns the row's 4310 style.
        this.first.setValue(3080, new ExpressionValue());
        assertEquals("row 4310", this.first.getValueOrDefault(3080));
        this.first.clear();
        // clear drops stored values, so nothing is found for 3080 afterwards.
        assertNull(this.first.getStoredValue(3080));
    }

    @Test
    public void unsetValueFallsBack() {
        assertEquals("table", this.first.getProperty(3070));
        assertEquals("row 4310", this.first.getProperty(3080));
        // 3120 resolves to the row's 4060 value for the first cell and to 4100 for a later cell.
        assertEquals("first left", this.first.getProperty(3120));
        assertEquals("inner left", this.second.getProperty(3120));
        AttributeStore.defaults.set(3500, "default");
        try {
            assertEquals("default", this.first.getProperty(3500));
            assertEquals("default", new SectionNode(null).getProperty(3500));
        } finally {
            // defaults is static and shared by every test, so the finally block removes 3500 even
            // if an assertion fails.
            AttributeStore.defaults.remove(3500);
        }
    }

    @Test
    public void typeAndPosition() {
        assertEquals(7, this.second.getTypeId());
        assertEquals(1, this.second.getPosition());
        assertEquals(1, this.second.getParentIndex());
        assertTrue(this.first.isFirstChild());
        assertTrue(this.second.isLastChild());
        assertFalse(this.second.isFirstChild());
        // A node with no parent reports position -1.
        assertEquals(-1, new SectionNode(null).getPosition());
        Paragraph a = new Paragraph();
        Paragraph b = new Paragraph();
        this.first.appendChild(a);
        this.first.appendChild(new ChildNode());
        this.first.appendChild(b);
        // getFirstParagraph and getLastParagraph skip over the plain ChildNode between a and b.
        assertSame(a, this.first.getFirstParagraph());
        assertSame(b, this.first.getLastParagraph());
        assertTrue(this.first.isCompatible(a));
        assertFalse(this.first.isCompatible(new ChildNode()));
    }

    @Test
    public void copyHasOwnAttributes() {
        this.first.setValue(1, "a");
        // getHelper creates the helper here, and the test checks that copy does not carry it over.
        this.first.getHelper();
        this.first.appendChild(new Paragraph());
        // The deep copy is detached from any parent and gets new child instances of the same type.
        SectionNode copy = (SectionNode) this.first.copy(true, null);
        copy.setValue(1, "b");
        assertEquals("a", this.first.getStoredValue(1));
        assertNull(copy.helper);
        assertNull(copy.getParent());
        assertNotSame(this.first.firstChild, copy.firstChild);
        assertTrue(copy.firstChild instanceof Paragraph);
    }
}
