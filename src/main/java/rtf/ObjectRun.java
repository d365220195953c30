package rtf;

/** A run that shows a field's result (run type 25604). */
public class ObjectRun extends RunBox {
   public final Field field;

   public ObjectRun(int width, boolean breakable) {
      super(25604, width);
      this.field = new Field(breakable);
   }

   /** Whether a line may break inside the field's result. */
   public static final class Field {
      public final boolean breakable;

      Field(boolean breakable) {
         this.breakable = breakable;
      }

      public boolean isBreakable() {
         return this.breakable;
      }
   }
}
