/*
 * Checks that RtfCountingListener, walking a ListNode, counts its items and pairs each leaf and
 * each marker with the index of the item that holds it. When the walk ends, the sink holds the
 * leaf and marker pairs and the list size.
 */
package rtf;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import org.junit.Test;
import util.ItemNode;
import util.LeafNode;
import util.ListNode;
import util.MarkerNode;

public class RtfCountingListenerTest {

    @Test
    public void numbersItemsAndReportsLeavesAndMarkers() {
        LeafNode leaf0 = new LeafNode(), leaf1 = new LeafNode();
        MarkerNode marker = new MarkerNode();
        ListNode list = new ListNode();
        ItemNode first = new ItemNode(), second = new ItemNode();
        first.content.parts.add(leaf0);
        second.content.parts.add(marker);
        second.content.parts.add(leaf1);
        list.items.add(first);
        list.items.add(second);
        RtfCountingListener listener = new RtfCountingListener(0);
        // The listener writes into sink while it visits, so sink must be set before accept is
        // called.
        listener.sink = new DimensionAttributes(null);
        list.accept(listener);
        assertEquals(2, listener.itemIndex);
        // leaf0 sits in item 0 and leaf1 in item 1. The marker shares item 1 but goes to the
        // markers list, not the leaves list.
        assertEquals(Arrays.asList(new SimpleEntry<>(0, leaf0), new SimpleEntry<>(1, leaf1)), listener.sink.leaves);
        assertEquals(Arrays.asList(new SimpleEntry<>(1, marker)), listener.sink.markers);
        assertEquals(2, listener.sink.listSize);
    }
}
