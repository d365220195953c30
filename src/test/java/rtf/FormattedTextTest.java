/*
 * Checks formatted text, a sequence of characters that each carry a property bag. Edits return new
 * texts, replaced characters take the format of what they replace, trimming and null input have
 * fixed results, and case changes keep the format.
 */
package rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Iterator;
import org.junit.Test;

public class FormattedTextTest {

    @Test
    public void editsGiveNewTextsAndLeaveTheOriginal() {
        FormattedText text = FormattedText.fromText(" aBc ");
        assertEquals(5, text.getLength());
        FormattedText trimmed = text.trim();
        assertEquals("aBc", trimmed.getText());
        // indexOf matches without regard to case, so "b" is found at 1 in "aBc".
        assertEquals(1, trimmed.indexOf("b"));
        assertEquals(-1, trimmed.indexOf("d"));
        // replace and removeFirst return new texts; the trimmed text and the original stay as they
        // were.
        assertEquals("aXYc", trimmed.replace("B", "XY").getText());
        assertEquals("aBc", trimmed.getText());
        assertEquals("Bc", trimmed.removeFirst().getText());
        assertEquals(" aBc ", text.getText());
    }

    @Test
    public void replacedCharsTakeTheFormatOfTheReplacedText() {
        PropertyBag plain = new PropertyBag();
        PropertyBag bold = new PropertyBag();
        FormattedText text = new FormattedText(new CaseAwareChar('a', plain), new CaseAwareChar('b', bold));
        FormattedText replaced = (FormattedText) text.replace("b", "xy");
        // Both characters of "xy" take the bold bag of the "b" they replace, while "a" keeps the
        // plain one.
        assertSame(plain, replaced.runAt(0).context);
        assertSame(bold, replaced.runAt(1).context);
        assertSame(bold, replaced.runAt(2).context);
    }

    @Test
    public void trimEdgeCasesAndNullInput() {
        // Text made only of spaces and a no-break space trims to the shared EMPTY, an empty text
        // trims to itself, and null input gives null.
        assertSame(FormattedText.EMPTY, FormattedText.fromText("  \u00a0").trim());
        FormattedText empty = FormattedText.fromText("");
        assertSame(empty, empty.trim());
        assertNull(FormattedText.fromText(null));
    }

    @Test
    public void caseChangesKeepTheFormat() {
        FormattedText text = FormattedText.fromText("a");
        // The upper-case character keeps the same property bag.
        CaseAwareChar upper = (CaseAwareChar) text.runAt(0).toUpperCase();
        assertEquals('A', upper.getChar());
        assertSame(text.runAt(0).context, upper.context);
        Iterator it = text.iterator();
        assertSame(text.get(0), it.next());
        assertEquals(false, it.hasNext());
    }
}
