package rtf;

// The shadow effect of a node, built with its owner.
public class ShadowEffect {
    public Object owner;
    public int kind;
    public boolean visible;
    /** In points. */
    public double distance;

    public ShadowEffect(Object owner) {
        this.owner = owner;
    }

    public ShadowEffect(int kind, boolean visible) {
        this.kind = kind;
        this.visible = visible;
    }

    public double getDistance() {
        return this.distance;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
