package com.rendarex.data.util;

import androidx.annotation.Nullable;

/**
 * Returns true for null, for "" and for whitespace-only input such as "  ".
 */
public class Strings {

    public static boolean isNullOrEmpty(@Nullable String s) {
        return s == null || s.trim().isEmpty();
    }
}
