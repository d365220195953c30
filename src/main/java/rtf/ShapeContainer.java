package rtf;

/** What holds a shape, by type. */
public class ShapeContainer {
    public int containerType;

    public int getContainerType() {
        return this.containerType;
    }
}
