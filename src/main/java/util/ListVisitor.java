package util;

// Walks a list: the list, then each item, whose content reports its leaves and markers.
public interface ListVisitor {
    boolean canVisit(ListNode list);

    void visitList(ListNode list);

    void visitItem(ItemNode item);

    // False stops the walk of the item's content.
    boolean visitLeaf(LeafNode leaf);

    boolean visitMarker(MarkerNode marker);
}
