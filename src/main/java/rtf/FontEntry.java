package rtf;

/** A font of the font table: its name and charset. */
public final class FontEntry {
    public final String name;
    public final int charset;
    /** Charsets 128, 129, 130, 134 and 136 are East Asian double-byte sets. */
    public final boolean isDoubleByte;

    public FontEntry(String name, int charset) {
        this.name = name;
        this.charset = charset;
        this.isDoubleByte = charset == 128 || charset == 129 || charset == 130 || charset == 134 || charset == 136;
    }

    public int getCharset() {
        return this.charset;
    }
}
