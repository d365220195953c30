package rtf;

/** What a shape is linked to, offset from it. */
public interface LinkedShapeRef {
    double getOffsetX();

    double getOffsetY();
}
