/*
 * Tests that AbstractCharSink sizes its buffer from the body, with one char slot per textLength
 * unit and one index per item, and that insertChar writes the char and updates the indices. They
 * also check that a negative text length is refused, and an insert position at or past the chars
 * in use.
 */
package rtf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import doc.BodyState;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import util.TextBuffer;

public class AbstractCharSinkTest {

    static AbstractCharSink sink(int items, int textLength) {
        BodyState body = new BodyState();
        body.items = new ArrayList<>(Arrays.asList(new Object[items]));
        body.textLength = textLength;
        // An anonymous subclass with an empty finish is enough, because only the constructor and
        // insertChar are exercised.
        return new AbstractCharSink(body) {
            @Override
            public void finish() {
            }
        };
    }

    @Test
    public void sizesTheBufferAndInsertsInPlace() {
        AbstractCharSink sink = sink(3, 5);
        TextBuffer text = (TextBuffer) sink.buffer.text;
        // textLength 5 gives a 5-char array and 3 items give a 3-entry index array.
        assertEquals(5, text.chars.length);
        assertEquals(3, ((int[]) sink.buffer.charIndices).length);
        sink.buffer.charIndices = new int[]{2, 5, 7};
        text.length = 5;
        // From indices {2, 5, 7}, this call leaves 2 as it is and turns 5 and 7 into 4 and 6.
        sink.insertChar('x', 1, 4);
        assertEquals('x', text.chars[1]);
        assertArrayEquals(new int[]{2, 4, 6}, (int[]) sink.buffer.charIndices);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeLengthIsRefused() {
        sink(1, -1);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void insertPastTheTextInUseIsRefused() {
        AbstractCharSink sink = sink(1, 5);
        ((TextBuffer) sink.buffer.text).length = 2;
        // With 2 chars in use, position 2 is refused even though the array has room for 5.
        sink.insertChar('x', 2, 0);
    }
}
