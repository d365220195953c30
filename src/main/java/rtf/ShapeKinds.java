package rtf;

/** Kinds of annotations by their code. */
public final class ShapeKinds {
    /** The code names the kind itself. */
    public static int fromCode(int code) {
        return code;
    }
}
