package rtf;

/** A table row box; its cells are its children. */
public class RowBox extends Box {
   @Override
   public Box copyBlock() {
      return new RowBox();
   }
}
