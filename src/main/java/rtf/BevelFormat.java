package rtf;

/** The bevel of a shape's 3-D format. */
public class BevelFormat {
    public final int kind;

    public BevelFormat(int kind) {
        this.kind = kind;
    }
}
