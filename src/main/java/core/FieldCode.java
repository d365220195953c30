/*
 * Colour constants as packed ARGB ints, with alpha in the top byte. Every named colour is opaque,
 * while DEFAULT has alpha zero.
 */
package core;

// A colour as a 32-bit ARGB value.
public final class FieldCode {
    public static final FieldCode BLACK = new FieldCode(0xFF000000);
    public static final FieldCode WHITE = new FieldCode(0xFFFFFFFF);
    public static final FieldCode RED = new FieldCode(0xFFFF0000);
    /**
     * Full-intensity green; the constant named GREEN is the half-intensity 0x80 shade.
     */
    public static final FieldCode COLOR_4 = new FieldCode(0xFF00FF00);
    public static final FieldCode BLUE = new FieldCode(0xFF0000FF);
    public static final FieldCode YELLOW = new FieldCode(0xFFFFFF00);
    public static final FieldCode MAGENTA = new FieldCode(0xFFFF00FF);
    public static final FieldCode CYAN = new FieldCode(0xFF00FFFF);
    /**
     * From here to COLOR_16 the lit channels are 0x80, except COLOR_15, which has 0xC0 in each.
     */
    public static final FieldCode COLOR_9 = new FieldCode(0xFF800000);
    public static final FieldCode GREEN = new FieldCode(0xFF008000);
    public static final FieldCode COLOR_11 = new FieldCode(0xFF000080);
    public static final FieldCode COLOR_12 = new FieldCode(0xFF808000);
    public static final FieldCode COLOR_13 = new FieldCode(0xFF800080);
    public static final FieldCode COLOR_14 = new FieldCode(0xFF008080);
    public static final FieldCode COLOR_15 = new FieldCode(0xFFC0C0C0);
    public static final FieldCode COLOR_16 = new FieldCode(0xFF808080);
    // No colour given: fully transparent.
    public static final FieldCode DEFAULT = new FieldCode(0);

    public final int argb;

    public FieldCode(int argb) {
        this.argb = argb;
    }
}
