package rtf;

// A document's properties and its content tables.
public class DocumentModel {
    public DocumentProperties properties;
    public final DocumentContent content = new DocumentContent();
}
