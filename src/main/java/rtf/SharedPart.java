/*
 * Copies a shared part with Object.clone, giving a shallow copy.
 */
package rtf;

/** A part shared between drawings. */
public class SharedPart implements Cloneable {
   public SharedPart copy() {
      try {
         return (SharedPart)this.clone();
      } catch (CloneNotSupportedException e) {
         // Unreachable, since the class implements Cloneable.
         throw new IllegalStateException(e);
      }
   }
}
