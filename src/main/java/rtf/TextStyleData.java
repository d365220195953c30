package rtf;

/** One recipient record of a mail-merge data source (\mmodsorecipdata). */
public final class TextStyleData {
    public int column;
    public int active;
    public int hash;
    /** The unique tag as UTF-16LE bytes. */
    public byte[] tag;
}
