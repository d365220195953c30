package rtf;

/** A layout item in a list of siblings; an owner holds its children from first on. */
public class SiblingItem extends ChainItem<SiblingItem> implements LayoutItem {
   public int itemType;
   // The position among the owner's siblings.
   public int index;
   public SiblingItem first;

   public int getItemType() {
      return this.itemType;
   }

   @Override
   public SiblingItem getOwner() {
      return (SiblingItem)this.parent;
   }

   public int getIndex() {
      return this.index;
   }

   public SiblingItem getNext() {
      return this.next;
   }
}
