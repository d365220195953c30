package common;

import java.util.HashMap;

public final class MapUtil {
    public static void put(HashMap map, Object key, Object value) {
        map.put(key, value);
    }
}
