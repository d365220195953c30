package rtf;

/** A table row. */
public class RowNode extends BlockNode {
   public PropertyBag rowProperties;

   @Override
   public int getType() {
      return 6;
   }
}
