/*
 * Stores a pair key and its value in a raw map through common.MapUtil.put.
 */
package util;

import java.util.HashMap;

public final class MapUtil {
    public static void putPair(HashMap map, rtf.PairKey key, rtf.PairValue value) {
        common.MapUtil.put(map, key, value);
    }
}
