package rtf;

/** The paragraph-numbering revision of a paragraph (\pnr* words): author, date and the numbering data. */
public final class BorderProps {
    public boolean inProgress;
    public boolean visible;
    /** The author. */
    public String style;
    /** The date. */
    public common.DateTime color;
    public String text;
    public final byte[] rawBytes = new byte[9];
    public final int[] shorts = new int[9];
    public final int[] ints = new int[9];
}
