package rtf;

/** A table box; with fixedLayout its column widths do not follow the content. */
public class TableBox extends Box {
   public boolean fixedLayout;

   @Override
   public Box copyBlock() {
      TableBox copy = new TableBox();
      copy.fixedLayout = this.fixedLayout;
      return copy;
   }
}
