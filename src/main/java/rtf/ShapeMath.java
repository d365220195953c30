package rtf;

/** Places shapes: by \shpleft, \shpright, \shptop and \shpbottom in twips, or inside a group in its units. */
public final class ShapeMath {
    public static void applyRect(BaseShape shape, int left, int right, int top, int bottom) {
        place(shape, left / 20.0, top / 20.0, (right - left) / 20.0, (bottom - top) / 20.0);
    }

    public static void applyLocation(BaseShape shape, int x, int y, int width, int height) {
        place(shape, x, y, width, height);
    }

    static void place(BaseShape shape, double x, double y, double width, double height) {
        shape.format.left = x;
        shape.format.top = y;
        shape.setWidth(width, false);
        shape.setHeight(height, false);
        shape.updateBounds();
    }
}
