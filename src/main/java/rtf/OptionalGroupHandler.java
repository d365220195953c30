package rtf;

/** An optional group that the document does not keep. */
public final class OptionalGroupHandler extends DestinationHandler {
    public OptionalGroupHandler(Context context, int mode) {
        super(context, mode);
    }
}
