/*
 * Hands back the colour's packed ARGB int unchanged.
 */
package common;

public final class ColorConverter {
    public static int toArgb(core.FieldCode color) {
        return color.argb;
    }
}
