package rtf;

/** A table cell of a row. */
public class CellNode extends CompositeNode {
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
