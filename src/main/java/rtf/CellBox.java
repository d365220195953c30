package rtf;

/** A table cell box (type 16); its blocks are its children. */
public class CellBox extends Box {
   // Set when the cell's widths must be measured again.
   public boolean invalid;

   @Override
   public int getType() {
      return 16;
   }

   public void invalidate() {
      this.invalid = true;
   }

   @Override
   public Box copyBlock() {
      return new CellBox();
   }
}
