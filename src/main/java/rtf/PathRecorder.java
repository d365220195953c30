/*
 * Records path drawing events as a list of operation codes and a list of integer points. After
 * onBeginPath, the first point adds op (2, 0), and each later single point adds op (0, 1). A curve
 * adds its start the same way, then op (1, 1) with its two control points and end point. Closing a
 * figure appends op (3, 1). Ending the path removes the recorder from the context's recorders and
 * appends op (4, 0).
 */
package rtf;

import java.util.ArrayList;

public final class PathRecorder extends common.RecordVisitor implements common.PathSink
{
    public boolean needsMoveTo;

    public ArrayList pathOps;

    public ArrayList points;

    public  PathOp[] commandArray;

    public  PathSegment[] pointArray;

    /**
     * Each packed point adds two entries, so points grows by two per recorded point. Both
     * coordinates are truncated toward zero by the long cast; for example, 3.7 becomes 3 and -2.5
     * becomes -2.
     */
    public final void addEncodedPoint(long point)
    {
        // the packed point holds one coordinate in each 32-bit half
        PointValue low = new PointValue((int)(long)Float.intBitsToFloat((int)point), false);
        ArrayList list = points;
        common.Lists.add(list, low);
        common.Lists.add(list, new PointValue((int)(long)common.MapUtil.highBitsToFloat(point), false));
    }

    @Override
    public final boolean onClose(common.PathEvent event)
    {
        // Only events flagged closeFigure add an op; the method returns true either way.
        if (event.closeFigure)
        {
            PathOp op = new PathOp(3, 1);
            common.Lists.add(pathOps, op);
        }

        return true;
    }

    @Override
    public final void onEndPath(common.PathContext context)
    {
        context.recorders.remove(this);
        PathOp op = new PathOp(4, 0);
        common.Lists.add(pathOps, op);
    }

    @Override
    public final void onBeginPath(common.PathEvent event)
    {
        needsMoveTo = true;
    }

    @Override
    public final boolean onCurveTo(common.CurveEvent curve)
    {
        long start;
        PathOp op;
        if (needsMoveTo)
        {
            start = curve.start;
            op = new PathOp(2, 0);
            common.Lists.add(pathOps, op);
            addEncodedPoint(start);
            needsMoveTo = false;
        }
        else
        {
            start = curve.start;
            op = new PathOp(0, 1);
            common.Lists.add(pathOps, op);
            addEncodedPoint(start);
        }

        long[] pts = {curve.control1, curve.control2, curve.end};
        op = new PathOp(1, 1);
        common.Lists.add(pathOps, op);
        for (int i = 0; i < 3; ++i)
        {
            addEncodedPoint(pts[i]);
        }

        return true;
    }

    @Override
    public final boolean onPolyPoints(common.PolyPointsEvent event)
    {
        // A zero or negative count adds nothing and leaves needsMoveTo pending for the next event.
        if (event.points.count <= 0)
        {
            return true;
        }
        else
        {
            for (int i = 0; i < event.points.count; ++i)
            {
                // needsMoveTo can be true only on the first pass, when i is 0, so get(0) reads the
                // same point get(i) would.
                if (needsMoveTo)
                {
                    long pt = event.points.get(0);
                    PathOp op = new PathOp(2, 0);
                    common.Lists.add(pathOps, op);
                    addEncodedPoint(pt);
                    needsMoveTo = false;
                }
                else
                {
                    long pt = event.points.get(i);
                    PathOp op = new PathOp(0, 1);
                    common.Lists.add(pathOps, op);
                    addEncodedPoint(pt);
                }
            }

            return true;
        }
    }

    public PathRecorder(int kind)
    {
        super(kind);
        pathOps = new ArrayList();
        points = new ArrayList();
    }
}
