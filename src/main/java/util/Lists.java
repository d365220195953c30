package util;

import java.util.ArrayList;

public final class Lists {
    public static void add(ArrayList list, Object item) {
        common.Lists.add(list, item);
    }

    /** Two ints in a long: low in the low 32 bits, high in the high ones. */
    public static long pack(int low, int high) {
        return (long) high << 32 | low & 0xFFFFFFFFL;
    }
}
