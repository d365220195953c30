package rtf;

/** The content of a linked block, taken over from another block. */
public final class ContentCopy {
    public final Object data;

    public ContentCopy(LinkedObjectBlock.Content source) {
        this.data = source.data;
    }
}
