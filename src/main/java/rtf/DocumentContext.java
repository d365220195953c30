package rtf;

/** The context a document is read in. */
public class DocumentContext {
}
