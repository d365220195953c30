/*
 * Drives a PathRecorder with begin, poly-points, curve and close events, then checks the
 * operations and coordinates it recorded and that ending the path removes it from the context's
 * recorder list.
 */
package rtf;

import static org.junit.Assert.*;

import common.CurveEvent;
import common.PathContext;
import common.PathEvent;
import common.PointF;
import common.PointList;
import common.PolyPointsEvent;
import java.util.ArrayList;
import org.junit.Test;

public class PathRecorderTest {
   /**
    * Each op prints as its type digit followed by its drawn digit, so "20" is type 2 with drawn 0.
    */
   static String ops(PathRecorder r) {
      StringBuilder sb = new StringBuilder();
      for (Object o : r.pathOps) {
         sb.append(((PathOp)o).type).append(((PathOp)o).drawn).append(' ');
      }
      return sb.toString().trim();
   }

   /**
    * Values are cast to int, so 1.9 prints as 1 and -4.5 as -4.
    */
   static String points(ArrayList list) {
      StringBuilder sb = new StringBuilder();
      for (Object o : list) {
         sb.append((int)((PointValue)o).value).append(' ');
      }
      return sb.toString().trim();
   }

   @Test
   public void recordsOnePath() {
      PathContext context = new PathContext();
      PathRecorder r = new PathRecorder(0);
      context.recorders.add(r);
      r.onBeginPath(new PathEvent());
      // Even an event with no points returns true.
      assertTrue(r.onPolyPoints(new PolyPointsEvent(new PointList())));
      assertTrue(r.onPolyPoints(new PolyPointsEvent(new PointList(PointF.pack(1.9f, 2), PointF.pack(3, -4.5f)))));
      CurveEvent curve = new CurveEvent();
      curve.start = PointF.pack(5, 6);
      curve.control1 = PointF.pack(7, 8);
      curve.control2 = PointF.pack(9, 10);
      curve.end = PointF.pack(11, 12);
      assertTrue(r.onCurveTo(curve));
      PathEvent close = new PathEvent();
      assertTrue(r.onClose(close));
      close.closeFigure = true;
      r.onClose(close);
      r.onEndPath(context);
      assertEquals("20 01 01 11 31 40", ops(r));
      // The two poly points add four values, and the curve adds all four of its points, its start
      // included.
      assertEquals("1 2 3 -4 5 6 7 8 9 10 11 12", points(r.points));
      // onEndPath takes the recorder out of context.recorders.
      assertTrue(context.recorders.isEmpty());
      // A curve right after the start moves to its first point.
      r = new PathRecorder(0);
      r.onBeginPath(new PathEvent());
      r.onCurveTo(curve);
      assertEquals("20 11", ops(r));
   }
}
