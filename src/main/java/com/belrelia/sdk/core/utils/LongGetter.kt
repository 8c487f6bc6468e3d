/*
 * Reads a Long preference by key, falling back to the given default when absent.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object LongGetter : (SharedPreferences, String, Long) -> Long {
    override fun invoke(prefs: SharedPreferences, k: String, d: Long) =
        prefs.getLong(k, d)
}
