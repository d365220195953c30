/*
 * Holds a drawing's reflection; copy() returns a shallow clone and rethrows any clone failure
 * unchecked.
 */
package rtf;

/** The reflection of a drawing. */
public class Reflection implements Cloneable {
   public Reflection copy() {
      try {
         return (Reflection)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
