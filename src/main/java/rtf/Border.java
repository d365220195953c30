package rtf;

/** A border line. */
public class Border implements Cloneable {
   public Border copy() {
      try {
         return (Border)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
