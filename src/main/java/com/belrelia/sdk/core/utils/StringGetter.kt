/*
 * Reads a String preference by key; returns the given default, possibly null, when absent.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object StringGetter : (SharedPreferences, String, String?) -> String? {
    override fun invoke(prefs: SharedPreferences, k: String, d: String?) =
        prefs.getString(k, d)
}
