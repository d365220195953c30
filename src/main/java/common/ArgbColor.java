package common;

/** A colour as a 32-bit ARGB value. */
public final class ArgbColor {
    /** No colour. */
    public static final ArgbColor EMPTY = new ArgbColor(0);
    public final int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    /** An opaque colour. */
    public ArgbColor(int red, int green, int blue) {
        this(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
    }

    public static ArgbColor fromArgb(int argb) {
        return new ArgbColor(argb);
    }

    public int getAlpha() {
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
