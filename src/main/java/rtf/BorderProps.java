package rtf;

/** The paragraph-numbering revision of a paragraph (\pnr* words): author, date and the numbering data. */
public final class BorderProps {
    public boolean inProgress;
    public boolean visible;
    public String author;
    public common.Border date;
    public String text;
    public final byte[] rawBytes = new byte[9];
    public final int[] shorts = new int[9];
    public final int[] ints = new int[9];
}
