package util;

import java.util.ArrayList;

public final class Lists {
    public static void add(ArrayList list, Object item) {
        common.Lists.add(list, item);
    }
}
