package rtf;

/** A shape's format: its bounds in points, text body, style and the run properties of its anchor. */
public class ShapeFormat extends PropertyStore {
    public double left;
    public double top;
    public double right;
    public double bottom;
    public drawing.TextFrame bodyProperties;
    public StyleSheet styleSheet;
    public final ShapeStyle style = new ShapeStyle();
    public final DocumentFactory runProperties = new DocumentFactory();

    /** A copy with its own values, bounds, style values and run properties. */
    public ShapeFormat copy() {
        ShapeFormat copy = (ShapeFormat) createDerived();
        copy.left = this.left;
        copy.top = this.top;
        copy.right = this.right;
        copy.bottom = this.bottom;
        copy.bodyProperties = this.bodyProperties;
        copy.styleSheet = this.styleSheet;
        copy.style.values.map.putAll(this.style.values.map);
        copy.style.setRelativeWidth(this.style.relativeWidth, this.style.relativeWidthSet);
        copy.runProperties.map.putAll(this.runProperties.map);
        return copy;
    }

    public boolean hasTextBody() {
        return this.bodyProperties != null;
    }

    public drawing.TextFrame getBodyProperties() {
        return this.bodyProperties;
    }

    public StyleSheet getStyleSheet() {
        return this.styleSheet;
    }

    public ShapeStyle getStyle() {
        return this.style;
    }

    public DocumentFactory getRunProperties() {
        return this.runProperties;
    }

    public double getLeft() {
        return this.left;
    }

    public double getTop() {
        return this.top;
    }

    public double getRight() {
        return this.right;
    }

    public double getBottom() {
        return this.bottom;
    }

    /** Style values, and the width as a percentage of the page's text width. */
    public static final class ShapeStyle {
        public final PropertyStore values = new PropertyStore();
        public double relativeWidth;
        public boolean relativeWidthSet;

        public void setRelativeWidth(double percent, boolean set) {
            this.relativeWidth = percent;
            this.relativeWidthSet = set;
        }
    }
}
