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

    public void setBackground(int color) { setFill(color); }
    public void setForeground(int color) { setColor(color); }
    public void addFlag(int pattern) { setPattern(pattern); }
    public void setDefaultTabWidth(int color) { setFill(color); }
    public void setHangingTabWidth(int color) { setColor(color); }
}
