package rtf;

// The document that owns a node.
public class DocumentContext2 {
}
