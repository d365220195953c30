package rtf;

// A node's own property store.
public class PropertyStore extends PropertyBag {
}
