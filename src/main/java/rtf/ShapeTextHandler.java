package rtf;

/** Reads a shape's text box as body text: into the shape's body, or standalone. */
public final class ShapeTextHandler extends BodyTextHandler {
    public AutoShape shape;
    public boolean standalone = true;
    public ShapeTextBody body;

    public ShapeTextHandler(Context context) {
        super(context);
    }

    public ShapeTextHandler(Context context, int mode) {
        super(context);
    }
}
