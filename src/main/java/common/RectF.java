package common;

/** A rectangle in floats. */
public class RectF {
   public float x;
   public float y;
   public float width;
   public float height;

   // Takes a location packed by PointF.pack and a size packed by SizeF.
   public RectF(long location, long size) {
      this.x = Float.intBitsToFloat((int)location);
      this.y = SizeF.height(location);
      this.width = Float.intBitsToFloat((int)size);
      this.height = SizeF.height(size);
   }
}
