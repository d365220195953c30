package util;

/** A little-endian reader on a memory stream opened with the given options. */
public class DocReader extends common.DocReader {
    public final ByteSource source;

    public DocReader(OpenOptions options, int mode) {
        super(new ByteSource((int) options.capacity));
        this.source = this.stream;
    }

    public short readInt16() {
        return readShort();
    }

    public int readInt32() {
        return readShort() & 0xFFFF | readShort() << 16;
    }
}
