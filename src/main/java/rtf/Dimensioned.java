package rtf;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;

// A positioned element; as a list sink it records the leaves and markers reported to it.
public class Dimensioned {
    public Layout.Position position;
    public doc.ParentNode parent;
    public final ArrayList leaves = new ArrayList();
    public final ArrayList markers = new ArrayList();
    public int listSize;

    public Dimensioned(Layout.Position position) {
        this.position = position;
    }

    public Dimensioned(doc.ParentNode parent) {
        this.parent = parent;
    }

    // Records leaf under its item number; listSize is the size of the list being walked.
    public void addLeaf(int itemNumber, util.LeafNode leaf, int listSize) {
        this.leaves.add(new SimpleEntry<>(itemNumber, leaf));
        this.listSize = listSize;
    }

    public void addMarker(int itemNumber, util.MarkerNode marker) {
        this.markers.add(new SimpleEntry<>(itemNumber, marker));
    }
}
