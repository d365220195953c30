package rtf;

/** Reads little-endian values from hex digits, such as the 16 digits of an editable range value. */
public final class BitReader {
    final String text;
    int pos;

    /** style 3 is the number style the readers pass; the digits are read as hex pairs. */
    public BitReader(String text, int style) {
        this.text = text;
    }

    public byte readByte() {
        this.pos += 2;
        return (byte) Integer.parseInt(this.text.substring(this.pos - 2, this.pos), 16);
    }

    public void skip(int bytes) {
        this.pos += 2 * bytes;
    }

    public void skipByte() {
        skip(1);
    }

    public short readShort() {
        int low = readByte() & 0xff;
        return (short) (low | readByte() << 8);
    }
}
