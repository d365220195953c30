/*
 * Tests RtfBinaryData in its short and long serialized forms, checking exact bytes, reading them
 * back per format environment, serializedLength, and equality. write serializes to an in-memory
 * source, rewinds, and returns every byte written. read does the reverse for a given short-form
 * flag and environment value.
 */
package rtf;

import static org.junit.Assert.*;

import common.DocReader;
import java.util.Arrays;
import org.junit.Test;
import util.ByteSource;

public class RtfBinaryDataTest {
    private static byte[] write(RtfBinaryData record, boolean shortForm) {
        DocReader writer = new DocReader(new ByteSource(0));
        record.writeTo(writer, shortForm);
        writer.stream.setPosition(0);
        // The length cast to int limits these buffers to int range, which the small test records
        // stay well within.
        return writer.readBytes((int) writer.stream.length());
    }

    private static RtfBinaryData read(byte[] b, boolean shortForm, int env) {
        DocReader reader = new DocReader(new ByteSource(0));
        reader.writeBytes(b);
        reader.stream.setPosition(0);
        return RtfBinaryData.read(reader, shortForm, env);
    }

    @Test
    public void writtenFormsReadBack() {
        RtfBinaryData odd = new RtfBinaryData(5, new byte[] { 1, 2, 3, 4, 5 });
        RtfBinaryData even = new RtfBinaryData(5, new byte[] { 1, 2, 3, 4 });
        byte[] oddShort = write(odd, true);
        byte[] evenShort = write(even, true);
        // For 5 data bytes the count byte 4 covers 2 * 4 - 1 = 7 bytes: the 2-byte type 5 and the
        // 5 data bytes.
        assertArrayEquals(new byte[] { 4, 5, 0, 1, 2, 3, 4, 5 }, oddShort);
        // For 4 data bytes, a zero byte comes first and then 3, which covers 2 * 3 = 6 bytes: the
        // type plus 4 data bytes.
        assertArrayEquals(new byte[] { 0, 3, 5, 0, 1, 2, 3, 4 }, evenShort);
        // The long form writes a 16-bit length of 7, then the 16-bit type, then the data.
        assertArrayEquals(new byte[] { 7, 0, 5, 0, 1, 2, 3, 4, 5 }, write(odd, false));
        // Odd short-form lengths (2cb - 1) are those of the older format.
        assertEquals(odd, read(oddShort, true, 101));
        // Environment 101 reads both the odd and the even short forms. With 193, only the even
        // form is checked here.
        assertEquals(even, read(evenShort, true, 101));
        assertEquals(even, read(evenShort, true, 193));
        assertEquals(odd, read(write(odd, false), false, 193));
        assertEquals(even, read(write(even, false), false, 193));
        // serializedLength matches the short form: 8 bytes for both records.
        assertEquals(oddShort.length, odd.serializedLength());
        assertEquals(evenShort.length, even.serializedLength());
    }

    @Test
    public void emptyLengthReadsNoType() {
        // A zero count yields the default record, even though a type 5 follows.
        assertEquals(new RtfBinaryData(), read(new byte[] { 0, 0, 5, 0 }, true, 193));
    }

    @Test
    public void equalityAndHash() {
        RtfBinaryData a = new RtfBinaryData(5, new byte[] { 1, 2 });
        RtfBinaryData b = new RtfBinaryData(5, new byte[] { 1, 2 });
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new RtfBinaryData(6, new byte[] { 1, 2 }));
        assertNotEquals(a, new RtfBinaryData(5, new byte[] { 1, 3 }));
        // equals returns false for null and for objects of another class instead of throwing.
        assertNotEquals(a, null);
        assertNotEquals(a, Arrays.asList(1, 2));
    }
}
