package com.rendarex.sdk;

public class BR {
    // Assigned in a static block so it is not inlined as a compile-time constant.
    public static final int _all;
    /**
     * Unlike _all, post is a compile-time constant, so callers inline the value 1.
     */
    public static final int post = 1;

    static {
        _all = 0;
    }
}
