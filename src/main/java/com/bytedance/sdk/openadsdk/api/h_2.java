package com.bytedance.sdk.openadsdk.api;

/** Outlined string helpers. */
public final class h_2 {
    /** s.substring(start, end); the two middle arguments are equal at every call site. */
    public static String i(int end, int a, int b, int start, String s) {
        return s.substring(start, end - a + b);
    }
}
