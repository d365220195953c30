package rtf;

/** An effect part of a shape (kind 0 effects, 1 link, 2 and 3 scene), built with its owner. */
public class EffectNode implements LinkedShapeRef {
    public final int kind;
    public Object owner;
    public double offsetX;
    public double offsetY;

    public EffectNode(int kind) {
        this.kind = kind;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }
}
