package rtf;

/** A shape of the document. */
public abstract class BaseShape extends Node2 {
   // Nonzero once the shape holds text.
   public int textMode;

   public void setTextMode(int textMode) {
      this.textMode = textMode;
   }

   public boolean allowsText() {
      return this.textMode != 0;
   }
}
