/*
 * Checks two things about the shape tag mapper. First, tag names map to fixed numeric ids, and a
 * name without an id throws. Second, an unexpected element read through a WordAttributeReader is
 * logged as a warning and then skipped. A handler on the "rtf" logger collects the warning
 * messages while the test runs.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

public class ShapeTagMapperTest {
    @Test
    public void tagNamesMapToIds() {
        assertEquals(0, ShapeTagMapper.getTagId("sp"));
        assertEquals(8, ShapeTagMapper.getTagId("wsp"));
        assertEquals(12, ShapeTagMapper.getTagId("graphicFrame"));
        // "txbx" has no id, so getTagId throws rather than returning a default.
        assertThrows(IllegalArgumentException.class, () -> ShapeTagMapper.getTagId("txbx"));
    }

    @Test
    public void unexpectedTagIsWarnedAboutAndSkipped() {
        ArrayList<String> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler is removed in the finally block so that later tests do not keep adding to
        // this list.
        Logger.getLogger("rtf").addHandler(handler);
        try {
            WordAttributeReader reader = new WordAttributeReader("<w:foo><w:bar/></w:foo>", null);
            ShapeTagMapper.reportUnexpectedTag(reader);
            assertEquals("Tag or attribute with name 'foo' is unexpected.", warnings.get(0));
            ShapeTagMapper.skipUnexpectedTag(reader);
            // After the skip, the reader is past foo and its child, so readChild finds no further
            // foo; one more warning has been logged by this point.
            assertFalse(reader.readChild(0, "foo"));
            assertEquals(2, warnings.size());
        } finally {
            Logger.getLogger("rtf").removeHandler(handler);
        }
    }
}
