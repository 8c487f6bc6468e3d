/*
 * Reads a Boolean preference by key, returning the given default when the key is absent.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object BoolGetter : (SharedPreferences, String, Boolean) -> Boolean {
    override fun invoke(prefs: SharedPreferences, k: String, d: Boolean) =
        prefs.getBoolean(k, d)
}
