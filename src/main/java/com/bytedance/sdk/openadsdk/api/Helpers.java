package com.bytedance.sdk.openadsdk.api;

import java.util.HashMap;

// Outlined helpers: each stores one entry and hands back the next value of a chain of puts.
public final class Helpers {
    // Registers value under key, then returns the colour for the next put.
    public static core.FieldCode putThenNextColor(core.ValueMap map, String key, core.FieldCode value, boolean replace, int nextArgb) {
        map.put(value, replace, key);
        return new core.FieldCode(nextArgb);
    }

    // Maps key to value, then returns the next character to map.
    public static Character putThenNextChar(char key, HashMap map, Integer value, char next) {
        common.MapUtil.put(map, key, value);
        return next;
    }

    // s.substring(start, end); the two middle arguments are equal at every call site.
    public static String substring(int end, int minus, int plus, int start, String s) {
        return s.substring(start, end - minus + plus);
    }
}
