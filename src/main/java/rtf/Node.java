package rtf;

// A document node with its own properties.
public abstract class Node extends Node2 {
    public final PropertyStore properties = new PropertyStore();

    public PropertyStore getProperties() {
        return this.properties;
    }
}
