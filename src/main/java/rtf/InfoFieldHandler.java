package rtf;

/** An info field group that the document does not keep. */
public final class InfoFieldHandler extends DestinationHandler {
    public InfoFieldHandler(Context context) {
        super(context, 0);
    }
}
