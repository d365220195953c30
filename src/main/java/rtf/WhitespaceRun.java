package rtf;

/** A run of spaces; a line may break at it. */
public class WhitespaceRun extends RunBox {
   public WhitespaceRun(int width) {
      super(9747, width);
   }
}
