package rtf;

/** A settings group that the document does not keep. */
public final class SettingsGroupHandler extends DestinationHandler {
    public SettingsGroupHandler(Context context) {
        super(context, 0);
    }
}
