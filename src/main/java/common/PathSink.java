package common;

/** Receives the figures of a path as they are drawn. The boolean callbacks return whether to go on. */
public interface PathSink {
   void onBeginPath(PathEvent event);

   boolean onPolyPoints(PolyPointsEvent event);

   boolean onCurveTo(CurveEvent curve);

   boolean onClose(PathEvent event);

   void onEndPath(PathContext context);
}
