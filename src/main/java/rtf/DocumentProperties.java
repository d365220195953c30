package rtf;

// A document's properties.
public class DocumentProperties {
}
