package rtf;

/** An item of a layout: type 1 or 2 has an owner with an index, type 16 starts a chain. */
public interface LayoutItem {
   int getItemType();

   SiblingItem getOwner();
}
