package common;

/** The display size of a picture: width and height in units, and units per inch. */
public final class PhysicalSize {
    public final int width;
    public final int height;
    public final double unitsPerInch;

    PhysicalSize(int width, double unitsPerInch, int height) {
        this.width = width;
        this.height = height;
        this.unitsPerInch = unitsPerInch;
    }

    public static PhysicalSize create(int width, double unitsPerInch, int height) {
        return new PhysicalSize(width, unitsPerInch, height);
    }
}
