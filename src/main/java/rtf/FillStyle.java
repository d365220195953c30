package rtf;

/** The fill of a drawing. */
public class FillStyle implements Cloneable {
   public Object owner;

   public FillStyle copy() {
      try {
         return (FillStyle)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
