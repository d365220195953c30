package util;

/** A growing byte buffer; bytes holds at least length bytes. */
public final class ByteBuilder {
    public byte[] bytes = new byte[16];
    public int length;

    public void append(byte b) {
        if (this.length == this.bytes.length) {
            this.bytes = java.util.Arrays.copyOf(this.bytes, this.length * 2);
        }
        this.bytes[this.length++] = b;
    }
}
