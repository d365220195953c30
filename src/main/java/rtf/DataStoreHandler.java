package rtf;

/** The data store (\datastore): custom XML the document does not keep. */
public final class DataStoreHandler extends DestinationHandler {
    public DataStoreHandler(Context context, int mode) {
        super(context, mode);
    }
}
