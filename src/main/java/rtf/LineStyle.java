package rtf;

/** The line style of a drawing. */
public class LineStyle implements Cloneable {
   public LineStyle copy() {
      try {
         return (LineStyle)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
