package rtf;

/** A table cell of a row. */
public class CellNode extends BlockNode {
   public RowNode row;
   public CellProperties cellProperties;

   public RowNode getRow() {
      return this.row;
   }

   @Override
   public int getType() {
      return 7;
   }
}
