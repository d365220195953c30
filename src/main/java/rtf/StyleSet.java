package rtf;

// The font or run styles of an attribute store.
public class StyleSet {
}
