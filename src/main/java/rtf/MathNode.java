package rtf;

/** A node that can stand in a math object; format is its own property store. */
public abstract class MathNode extends Node {
    public PropertyStore format = this.properties;

    // A copy's format is its own properties.
    @Override
    public Node copy(boolean deep, CopyContext context) {
        MathNode copy = (MathNode) super.copy(deep, context);
        copy.format = copy.properties;
        return copy;
    }
}
