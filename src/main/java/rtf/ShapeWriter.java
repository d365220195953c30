package rtf;

/** Completes a shape's properties when its group ends. */
public final class ShapeWriter {
    /** The properties are kept as they were read: nothing is left to complete. */
    public static void finish(PropertyStore properties) {
    }
}
