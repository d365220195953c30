/*
 * A table row node with its own property bag; its type is 6.
 */
package rtf;

/** A table row. */
public class RowNode extends CompositeNode {
   public PropertyBag rowProperties;

   @Override
   public int getType() {
      return 6;
   }
}
