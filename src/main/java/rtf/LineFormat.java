package rtf;

/** The outline format of a drawing. */
public class LineFormat implements Cloneable {
   public LineFormat copy() {
      try {
         return (LineFormat)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
