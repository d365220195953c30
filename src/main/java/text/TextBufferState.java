package text;

// The text of a body being collected, with one char index per body item.
public class TextBufferState {
    public final byte kind;
    public final int initialSize;
    public doc.BodyState body;
    public Object charIndices;
    public int count;
    public Object text;

    public TextBufferState(byte kind, int initialSize) {
        this.kind = kind;
        this.initialSize = initialSize;
    }
}
