package rtf;

// Resolves a property of a node from a style.
public interface StyleResolver {
    // The value, or null when the style has none.
    Object resolve(int id, Node node, int kind);
}
