package rtf;

/** The text insets of a shape. */
public class InsetRect {
    public PointValue left;
    public PointValue top;
    public PointValue right;
    public PointValue bottom;
}
