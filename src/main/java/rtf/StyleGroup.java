package rtf;

// The spacing or paragraph styles of an attribute store.
public class StyleGroup {
}
