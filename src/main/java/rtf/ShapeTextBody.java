package rtf;

/** The text body a ShapeTextHandler reads into. */
public final class ShapeTextBody {
    public final ShapeTextHandler handler;

    public ShapeTextBody(Context context, ShapeTextHandler handler) {
        this.handler = handler;
    }
}
