package rtf;

/** A drawing canvas holding shapes. */
public class CanvasContainer extends ShapeContainer {
    public CanvasContainer(int containerType) {
        this.containerType = containerType;
    }
}
