package common;

public final class ColorConverter {
    public static int toArgb(core.ArgbColor color) {
        return color.argb;
    }
}
