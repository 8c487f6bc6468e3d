/*
 * Reads an Int preference by key, falling back to the given default when absent.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object IntGetter : (SharedPreferences, String, Int) -> Int {
    override fun invoke(prefs: SharedPreferences, k: String, d: Int) =
        prefs.getInt(k, d)
}
