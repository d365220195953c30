package common;

/** The records of a metafile picture. */
public final class MetafileImage {
    public final byte[] data;

    public MetafileImage(byte[] data) {
        this.data = data;
    }

    /** True when the data is too short to hold a metafile header. */
    public boolean isEmpty() {
        return this.data.length < 18;
    }
}
