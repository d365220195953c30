/*
 * Copies drawing extension data with Object.clone, which implementing Cloneable allows.
 */
package rtf;

/** Extension data of a drawing. */
public class Extension implements Cloneable {
   public Extension copy() {
      try {
         return (Extension)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
