package rtf;

/** Keeps a fixed-width piece with the text that follows it when no space comes between. */
public final class WrapRule {
   static final WrapRule DEFAULT = new WrapRule();

   public static WrapRule forSettings(Settings settings) {
      return DEFAULT;
   }

   // True when the piece stays with the character at the cursor.
   public boolean canBreakAt(RunCursor cursor) {
      return !Character.isWhitespace(cursor.currentChar());
   }
}
