package core;

// A colour as a 32-bit ARGB value.
public final class ArgbColor {
    public static final ArgbColor BLACK = new ArgbColor(0xFF000000);
    public static final ArgbColor WHITE = new ArgbColor(0xFFFFFFFF);
    public static final ArgbColor RED = new ArgbColor(0xFFFF0000);
    public static final ArgbColor COLOR_4 = new ArgbColor(0xFF00FF00);
    public static final ArgbColor BLUE = new ArgbColor(0xFF0000FF);
    public static final ArgbColor YELLOW = new ArgbColor(0xFFFFFF00);
    public static final ArgbColor MAGENTA = new ArgbColor(0xFFFF00FF);
    public static final ArgbColor CYAN = new ArgbColor(0xFF00FFFF);
    public static final ArgbColor COLOR_9 = new ArgbColor(0xFF800000);
    public static final ArgbColor GREEN = new ArgbColor(0xFF008000);
    public static final ArgbColor COLOR_11 = new ArgbColor(0xFF000080);
    public static final ArgbColor COLOR_12 = new ArgbColor(0xFF808000);
    public static final ArgbColor COLOR_13 = new ArgbColor(0xFF800080);
    public static final ArgbColor COLOR_14 = new ArgbColor(0xFF008080);
    public static final ArgbColor COLOR_15 = new ArgbColor(0xFFC0C0C0);
    public static final ArgbColor COLOR_16 = new ArgbColor(0xFF808080);
    // No colour given: fully transparent.
    public static final ArgbColor DEFAULT = new ArgbColor(0);

    public final int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }
}
