package rtf;

/** A table of values, such as the glow settings of a drawing. */
public class ValueLookup implements Cloneable {
   public ValueLookup copy() {
      try {
         return (ValueLookup)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
