package rtf;

/** A table cell of a row. */
public class CellNode {
   public RowNode row;
   public CellProperties cellProperties;

   public RowNode getRow() {
      return this.row;
   }
}
