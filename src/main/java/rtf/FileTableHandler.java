package rtf;

/** The file table (\filetbl): nothing in the document refers to it, so it is read past. */
public final class FileTableHandler extends DestinationHandler {
    public FileTableHandler(Context context, int mode) {
        super(context, mode);
    }
}
