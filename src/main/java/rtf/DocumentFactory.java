package rtf;

// The character property bag of a run.
public class DocumentFactory extends PropertyBag {
}
