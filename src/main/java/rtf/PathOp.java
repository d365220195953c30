package rtf;

/** A path operation: type 0 line, 1 cubic curve, 2 move, 3 close, 4 end; drawn is 1 for the ones that draw. */
public class PathOp {
   public final int type;
   public final int drawn;

   public PathOp(int type, int drawn) {
      this.type = type;
      this.drawn = drawn;
   }
}
