package rtf;

/** A coordinate value; relative when it counts from another one. */
public class PointValue {
   public final double value;
   public final boolean relative;

   public PointValue(double value, boolean relative) {
      this.value = value;
      this.relative = relative;
   }
}
