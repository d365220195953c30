package rtf;

// How nodes are inserted into a document.
public final class InsertOptions {
    public static final InsertOptions DEFAULT = new InsertOptions();
}
