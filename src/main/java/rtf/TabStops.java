/*
 * Plain shading holder: the three ints have setters, while the six theme strings are set only by
 * direct field access and start null.
 */
package rtf;

/** Shading: pattern, foreground and fill colours and their theme references. */
public class TabStops {
    public int pattern;
    public int color;
    public int fill;
    public String themeColor;
    public String themeShade;
    public String themeTint;
    public String themeFill;
    public String themeFillShade;
    public String themeFillTint;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFill(int fill) {
        this.fill = fill;
    }
}
