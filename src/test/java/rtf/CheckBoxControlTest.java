/*
 * Builds check-box content controls over a tagged range holding one paragraph and at most one run,
 * then checks how the checked state, control type, copy and peer link follow from those settings.
 * The control helper always sets the checked symbol to U+2612 and the unchecked one to U+2610, so
 * the run text decides the state.
 */
package rtf;

import static org.junit.Assert.*;

import org.junit.Test;

public class CheckBoxControlTest {
    static CheckBoxControl control(int type, String text) {
        CheckBoxSettings settings = new CheckBoxSettings();
        settings.type = type;
        settings.checked = new CheckBoxSymbol('\u2612');
        settings.unchecked = new CheckBoxSymbol('\u2610');
        TagRange range = new TagRange();
        range.settings = settings;
        Paragraph p = new Paragraph();
        range.appendChild(p);
        if (text != null) {
            ChildNode run = new ChildNode();
            run.text = text;
            p.appendChild(run);
        }
        return new CheckBoxControl(range);
    }

    @Test
    public void checkedFromSymbol() {
        // Only type 13 reads the symbol; with type 4 even the checked symbol gives false.
        assertTrue(control(13, "\u2612").isChecked());
        assertFalse(control(13, "\u2610").isChecked());
        assertFalse(control(4, "\u2612").isChecked());
    }

    @Test
    public void otherContentThrows() {
        // Text that is neither symbol, two symbols in a row, and no run at all each make isChecked
        // throw with the same message.
        for (String text : new String[] {"x", "\u2612\u2612", null}) {
            try {
                control(13, text).isChecked();
                fail(text);
            } catch (IllegalStateException e) {
                assertEquals("Please report exception.", e.getMessage());
            }
        }
    }

    @Test
    public void controlTypes() {
        assertEquals(2, control(5, null).controlType());
        assertEquals(0, control(11, null).controlType());
        assertEquals(1, control(13, null).controlType());
        assertEquals(255, control(7, null).controlType());
    }

    @Test
    public void copyAndPeer() {
        CheckBoxControl c = control(13, "\u2612");
        c.value = 3;
        c.kind = 5;
        // The copy holds the same range object, and it takes value and kind over as its own
        // fields.
        CheckBoxControl copy = (CheckBoxControl) c.copy();
        assertSame(c.range, copy.range);
        assertEquals(3, copy.getValue());
        assertEquals(5, copy.kind);
        assertTrue(copy.isContentControl());
        c.setPeer(copy);
        assertSame(copy, c.getPeer());
    }
}
