/*
 * Holds a drawing's font info and hint, and copies itself.
 */
package rtf;

/** The text format of a drawing. */
public class TextFormat implements Cloneable {
   public FontInfo fontInfo;
   public Hint hint;

   public FontInfo getFontInfo() {
      return this.fontInfo;
   }

   public Hint getHint() {
      return this.hint;
   }

   /**
    * The clone is shallow, so the copy shares the same FontInfo and Hint objects with this one.
    */
   public TextFormat copy() {
      try {
         return (TextFormat)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }
}
