package rtf;

/** A node that can stand in a math object; format is its own property store. */
public abstract class MathNode extends Node {
    public final PropertyStore format = this.properties;
}
