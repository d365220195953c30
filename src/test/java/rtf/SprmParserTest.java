/*
 * Feeds byte runs to SprmParser and records what a lambda SprmHandler receives for each sprm:
 * opcode, type, size and operand bytes. The tests cover two-byte opcodes with version argument
 * 193, handler results and partial reads, a cut-off header, indirection into a DocReader passed as
 * the second constructor argument, and one-byte opcodes with version 101. JUnit makes a fresh
 * instance for each test, so seen starts empty in each.
 */
package rtf;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import util.DocReader;
import util.OpenOptions;

public class SprmParserTest {
    private final List<String> seen = new ArrayList<>();

    // Notes "opcode/type/size:operand" and reads take bytes of the operand, all of it when take < 0.
    private SprmHandler handler(int take, boolean result) {
        // The entry is added before the result is returned, so it appears even when the parser
        // later throws or the run turns false.
        return (opcode, type, size, operand) -> {
            StringBuilder sb = new StringBuilder(Integer.toHexString(opcode) + "/" + type + "/" + size + ":");
            for (byte b : operand.readBytes(take < 0 ? size : take)) sb.append(String.format("%02x", b));
            seen.add(sb.toString());
            return result;
        };
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void runOfSprmsReachesHandler() {
        // Each opcode is the first two bytes read little-endian, so 0x03,0x24 gives 0x2403. The
        // first four sprms get sizes 1, 2, 4 and 3 with no length byte in the run. 0xC615 takes
        // its size from the next byte, 2. 0xD608 reads a two-byte field holding 3, yet reaches the
        // handler with size 2.
        SprmParser parser = new SprmParser(handler(-1, true), null, 193);
        assertTrue(parser.parseSprms(bytes(0x03, 0x24, 0x01, 0x00, 0x46, 0x05, 0x00, 0x12, 0x64, 1, 2, 3, 4,
                0x3F, 0xEA, 1, 2, 3, 0x15, 0xC6, 0x02, 0x11, 0x22, 0x08, 0xD6, 0x03, 0x00, 0xAA, 0xBB)));
        assertEquals(Arrays.asList("2403/1/1:01", "4600/1/2:0500", "6412/1/4:01020304", "ea3f/2/3:010203",
                "c615/1/2:1122", "d608/5/2:aabb"), seen);
        // A null run counts as parsed successfully.
        assertTrue(parser.parseSprms(null));
    }

    @Test
    public void handlerResults() {
        // A handler that reads nothing has the operand skipped; its false makes the run false.
        assertFalse(new SprmParser(handler(0, false), null, 193).parseSprms(bytes(0x00, 0x46, 0x05, 0x00, 0x03, 0x24, 0x01)));
        // Both sprms reached the handler, so a false result does not stop the run; it only makes
        // the overall result false.
        assertEquals(Arrays.asList("4600/1/2:", "2403/1/1:"), seen);
        try {
            // Reading fewer bytes than the operand size of 0xC615 makes the parser throw, naming
            // the opcode, the expected count and the count read.
            new SprmParser(handler(1, true), null, 193).parseSprms(bytes(0x15, 0xC6, 0x02, 0x11, 0x22));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Incorrectly read SPRM:C615. Expected 2, but read 1 bytes.", e.getMessage());
        }
        // 0xC60D may be read in part: parsing goes on where the handler stopped, here at a cut-off header.
        assertFalse(new SprmParser(handler(1, true), null, 193).parseSprms(bytes(0x0D, 0xC6, 0x02, 0x11, 0x22)));
    }

    @Test
    public void cutOffHeaderGivesFalse() {
        assertFalse(new SprmParser(handler(-1, true), null, 193).parseSprms(bytes(0x03)));
        // A header cut off after its first byte never reaches the handler.
        assertTrue(seen.isEmpty());
    }

    @Test
    public void indirectionIsFollowedOnce() {
        DocReader data = new DocReader(new OpenOptions(0), 1);
        byte[] stored = bytes(0, 0, 0, 0, 0x09, 0x00, 0x46, 0x66, 0, 0, 0, 0, 0x03, 0x24, 0x01);
        data.source.write(stored, 0, stored.length);
        // The nested run passes its own 0x6646 to the handler; the rest of the outer run is skipped.
        assertTrue(new SprmParser(handler(-1, true), data, 193).parseSprms(bytes(0x46, 0x66, 0x04, 0, 0, 0, 0x08, 0x24, 0x01)));
        // The nested 0x6646 reaches the handler but is not followed a second time, and the nested
        // run's 0x2403 comes after it.
        assertEquals(Arrays.asList("6646/1/4:00000000", "2403/1/1:01"), seen);
        seen.clear();
        SprmParser parser = new SprmParser(handler(-1, true), data, 193);
        // With inMainStory cleared, 0x646B reaches the handler as an ordinary four-byte sprm with
        // its operand as given, and it is the only entry.
        parser.inMainStory = false;
        assertTrue(parser.parseSprms(bytes(0x6B, 0x64, 0x04, 0, 0, 0)));
        assertEquals(Arrays.asList("646b/1/4:04000000"), seen);
    }

    @Test
    public void word6OneByteSprms() {
        // With version 101 each opcode is one byte, mapped to a wider opcode: 5 gives 0x2403, and
        // 38 gives 0x26 with a two-byte operand. 187 and 188 carry their own lengths: 12 for 187,
        // and a two-byte 3 reported as size 2 for 188. Both 0 and 201 reach the handler as opcode
        // 0 with size 0.
        assertTrue(new SprmParser(handler(-1, true), null, 101).parseSprms(bytes(5, 1, 38, 0x34, 0x12, 85, 1,
                187, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 188, 3, 0, 0xAA, 0xBB, 0, 201)));
        assertEquals(Arrays.asList("2403/1/1:01", "26/1/2:3412", "835/2/1:01", "c5/5/12:0102030405060708090a0b0c",
                "d606/5/2:aabb", "0/1/0:", "0/1/0:"), seen);
    }
}
