/*
 * Splits each value into bytes sent low byte first: writeInt writes its low half, then its high
 * half, so 0x12345678 becomes 78 56 34 12.
 */
package common;

/** Writes little-endian numbers to a stream. */
public class BinaryWriter {
    public final MemoryStream stream;

    public BinaryWriter(MemoryStream stream, int encoding) {
        this.stream = stream;
    }

    public void writeShort(short value) {
        this.stream.write(value);
        this.stream.write(value >> 8);
    }

    public void writeInt(int value) {
        writeShort((short) value);
        writeShort((short) (value >> 16));
    }
}
