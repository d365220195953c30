package util;

import java.util.List;

public final class CollectionUtil {
    @SuppressWarnings("unchecked")
    public static void add(List list, Object item) {
        list.add(item);
    }
}
