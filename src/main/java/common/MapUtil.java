package common;

import java.util.HashMap;

public final class MapUtil {
    public static void put(HashMap map, Object key, Object value) {
        map.put(key, value);
    }

    // The float in the high 32 bits of a packed point or size.
    public static float highBitsToFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }
}
