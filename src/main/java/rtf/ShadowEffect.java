package rtf;

// The shadow effect of a node, built with its owner.
public class ShadowEffect {
    public final Object owner;

    public ShadowEffect(Object owner) {
        this.owner = owner;
    }
}
