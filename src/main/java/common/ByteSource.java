package common;

/** Bytes of a document part, read as a stream. */
public class ByteSource extends java.io.ByteArrayInputStream {
    public ByteSource(byte[] data) {
        super(data);
    }
}
