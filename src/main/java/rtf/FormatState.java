/*
 * Holds formatting state: a flags word plus paragraph, section, table and list attribute objects,
 * created from a StateOwner.Scope.
 */
package rtf;

public final class FormatState extends StateBase {

   public int flags;
   public ParagraphFormat paragraphStyle;
   public DimensionAttributes sectionState;
   public TableAttributes tableState;
   public ListAttributes listState;

   public FormatState(StateOwner.Scope source) {
      super(source);
   }
}
