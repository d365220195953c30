package drawing;

/** The text body of a shape: its content and how it fits the shape. */
public class TextFrame {
    public final int kind;
    public Object owner;
    /** Null while the frame holds no text. */
    public Object content;
    /** 1, 2, 3 and 5 make the text fill the frame. */
    public int autoFit;

    public TextFrame(int kind) {
        this.kind = kind;
    }

    public Object getContent() {
        return this.content;
    }

    public int getAutoFit() {
        return this.autoFit;
    }
}
