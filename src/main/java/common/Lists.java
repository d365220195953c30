/*
 * Thin forwarders to ArrayList and StringBuilder calls.
 */
package common;

import java.util.ArrayList;

public final class Lists {
    public static void add(ArrayList list, Object item) {
        list.add(item);
    }

    // Removes count items from start.
    public static void removeRange(ArrayList list, int start, int count) {
        // Clearing the sublist view removes from the list itself: start 2 with count 3 drops
        // indices 2 to 4.
        list.subList(start, start + count).clear();
    }

    public static void append(StringBuilder sb, String s) {
        sb.append(s);
    }
}
