package common;

/** Reads and writes in place over a byte array. */
public class MemoryStream {
    public final byte[] buffer;
    public final boolean writable;
    public int position;

    public MemoryStream(byte[] buffer, boolean writable) {
        this.buffer = buffer;
        this.writable = writable;
    }

    /** The next byte, or -1 at the end. */
    public int read() {
        return this.position < this.buffer.length ? this.buffer[this.position++] & 0xFF : -1;
    }

    public void write(int b) {
        if (!this.writable) {
            throw new IllegalStateException("The stream is read-only.");
        }
        this.buffer[this.position++] = (byte) b;
    }

    /** Writes go straight to the array, so there is nothing to flush. */
    public void flush() {
    }

    public void close() {
    }
}
