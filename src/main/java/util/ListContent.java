package util;

import java.util.ArrayList;

// The leaves and markers of a list item, in order.
public class ListContent {
    public final ArrayList parts = new ArrayList();

    public void accept(ListVisitor visitor) {
        for (Object part : this.parts) {
            boolean more = part instanceof MarkerNode ? visitor.visitMarker((MarkerNode) part) : visitor.visitLeaf((LeafNode) part);
            if (!more) return;
        }
    }
}
