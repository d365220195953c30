package common;

/** A point packed in a long: x's float bits low, y's high. */
public final class PointF {
   public static long pack(float x, float y) {
      return (long)Float.floatToIntBits(y) << 32 | Float.floatToIntBits(x) & 0xFFFFFFFFL;
   }
}
