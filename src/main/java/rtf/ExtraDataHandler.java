package rtf;

/** An extra data group that the document does not keep. */
public final class ExtraDataHandler extends DestinationHandler {
    public ExtraDataHandler(Context context) {
        super(context, 0);
    }
}
