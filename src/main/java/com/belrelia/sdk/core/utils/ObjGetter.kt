/*
 * Reads the raw string for a key, null when absent, and returns whatever the deserializer makes of
 * it.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private class ObjGetter(private val deserializer: (String?) -> Any?) : (SharedPreferences, String, Any?) -> Any? {
    override fun invoke(prefs: SharedPreferences, k: String, d: Any?) = deserializer(prefs.getString(k, null))
}
