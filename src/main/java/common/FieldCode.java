/*
 * Packs a colour's four 8-bit channels into one int, with alpha in the top byte, and unpacks them
 * with shifts and masks.
 */
package common;

/** A colour as a 32-bit ARGB value. */
public final class FieldCode {
    /** No colour. */
    public static final FieldCode EMPTY = new FieldCode(0);
    public final int argb;

    public FieldCode(int argb) {
        this.argb = argb;
    }

    /** An opaque colour. */
    public FieldCode(int red, int green, int blue) {
        // Each channel is masked to 8 bits and alpha is forced to 255, so (255, 128, 0) gives
        // 0xFFFF8000.
        this(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
    }

    public static FieldCode fromArgb(int argb) {
        return new FieldCode(argb);
    }

    public int getAlpha() {
        // The unsigned shift keeps alpha in the range 0 to 255 despite the sign bit.
        return this.argb >>> 24;
    }

    public int getRed() {
        return this.argb >> 16 & 0xFF;
    }

    public int getGreen() {
        return this.argb >> 8 & 0xFF;
    }

    public int getBlue() {
        return this.argb & 0xFF;
    }
}
