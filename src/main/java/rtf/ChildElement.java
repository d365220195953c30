package rtf;

/** A child element of a drawing. */
public class ChildElement implements Cloneable {
   public ChildElement copy() {
      try {
         return (ChildElement)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
