/*
 * Copies a shadow with Object.clone, giving a shallow copy.
 */
package rtf;

/** The shadow of a drawing. */
public class ShadowStyle implements Cloneable {
   public ShadowStyle copy() {
      try {
         return (ShadowStyle)this.clone();
      } catch (CloneNotSupportedException e) {
         // Unreachable, since the class implements Cloneable.
         throw new IllegalStateException(e);
      }
   }
}
