/*
 * Wraps a byte stream and builds shorts from single bytes, low byte first, both when reading and
 * when writing. A read that comes up short throws instead of returning partial data.
 */
package common;

import util.ByteSource;

/** Little-endian reads and writes on a byte stream. */
public class DocReader {
    public final ByteSource stream;

    public DocReader(ByteSource stream) {
        this.stream = stream;
    }

    public byte[] readBytes(int count) {
        byte[] b = new byte[count];
        if (this.stream.read(b, 0, count) < count)
            throw new IllegalStateException("Unable to read beyond the end of the stream.");
        return b;
    }

    public byte readByte() {
        return readBytes(1)[0];
    }

    public short readShort() {
        // Java evaluates operands left to right, so the first byte read is the low one: bytes 34
        // then 12 give 0x1234.
        return (short) (readByte() & 0xFF | readByte() << 8);
    }

    public void writeBytes(byte[] b) {
        this.stream.write(b, 0, b.length);
    }

    public void writeByte(byte b) {
        writeBytes(new byte[] { b });
    }

    public void writeShort(short value) {
        writeByte((byte) value);
        writeByte((byte) (value >> 8));
    }
}
