package rtf;

import util.BaseVisitor;
import util.ItemNode;
import util.LeafNode;
import util.ListNode;
import util.ListVisitor;
import util.MarkerNode;

/**
 * Each list item is numbered by itemIndex. Leaves and markers are reported with the current item
 * number and the size of the last list visited.
 */
public final class RtfCountingListener extends BaseVisitor implements ListVisitor {
   public int itemIndex;
   public int listSize;
   public Dimensioned sink;

   public RtfCountingListener(int kind) {
      super(kind);
   }

   @Override
   public final boolean canVisit(ListNode list) {
      return true;
   }

   @Override
   public final void visitItem(ItemNode item) {
      // Content is visited before the increment, so an item's leaves carry its index, starting
      // from 0.
      item.content.accept(this);
      ++this.itemIndex;
   }

   @Override
   public final void visitList(ListNode list) {
      this.listSize = list.items.size();
   }

   @Override
   public final boolean visitLeaf(LeafNode leaf) {
      this.sink.addLeaf(this.itemIndex, leaf, this.listSize);
      return true;
   }

   @Override
   public final boolean visitMarker(MarkerNode marker) {
      this.sink.addMarker(this.itemIndex, marker);
      return true;
   }
}
