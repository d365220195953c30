package common;

/** Points that a polyline goes through. */
public class PolyPointsEvent {
   public final PointList points;

   public PolyPointsEvent(PointList points) {
      this.points = points;
   }
}
