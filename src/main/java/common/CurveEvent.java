package common;

/** A cubic Bezier curve; each point is packed by PointF.pack. */
public class CurveEvent {
   public long start;
   public long control1;
   public long control2;
   public long end;
}
