/*
 * Holds one border's line style, width, spacing, colour, shadow and frame flags, and its theme
 * colour strings. nil() returns a border with line style 255. copy() returns a field-by-field
 * clone, so the copy shares only String values with the original.
 */
package rtf;

public class Border implements Cloneable {
    public int lineStyle;
    public int width;
    public int space;
    public int color;
    public boolean shadow;
    public boolean frame;
    public boolean colorSet;
    public String themeColor;
    public String themeShade;
    public String themeTint;

    public static Border nil() {
        Border border = new Border();
        // the nil line style: no border, overriding an inherited one
        border.lineStyle = 255;
        return border;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return this.color;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setFrame(boolean frame) {
        this.frame = frame;
    }

    public Border copy() {
        try {
            return (Border) this.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
