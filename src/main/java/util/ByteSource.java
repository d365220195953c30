package util;

import java.util.Arrays;

/** A seekable byte stream in memory that grows as it is written. */
public class ByteSource {
    private byte[] buffer;
    private int length;
    private int position;

    public ByteSource(int capacity) {
        this.buffer = new byte[capacity];
    }

    public long getPosition() {
        return this.position;
    }

    public long position() {
        return getPosition();
    }

    public void setPosition(long position) {
        this.position = (int) position;
    }

    public long length() {
        return this.length;
    }

    /** Origin 0 counts the offset from the start, 1 from the current position. */
    public void seek(int origin, long offset) {
        setPosition((origin == 1 ? this.position : 0) + offset);
    }

    /** Reads up to count bytes into b and returns how many there were. */
    public int read(byte[] b, int offset, int count) {
        int n = Math.max(0, Math.min(count, this.length - this.position));
        System.arraycopy(this.buffer, this.position, b, offset, n);
        this.position += n;
        return n;
    }

    /** Writes at the position; the length grows but never shrinks. */
    public void write(byte[] b, int offset, int count) {
        int end = this.position + count;
        if (end > this.buffer.length)
            this.buffer = Arrays.copyOf(this.buffer, Math.max(end, this.buffer.length * 2));
        System.arraycopy(b, offset, this.buffer, this.position, count);
        this.position = end;
        this.length = Math.max(this.length, end);
    }
}
