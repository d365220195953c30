package rtf;

// Paragraph formatting.
public class ParagraphFormat extends AttributeStore {
}
