package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

/**
 * The serializer accepts only non-null values, so null is filtered out before calling it.
 */
private class ObjPutter(private val serializer: (Any) -> String) : (SharedPreferences.Editor, String, Any?) -> SharedPreferences.Editor {
    // A null value leaves the stored entry untouched
    override fun invoke(ed: SharedPreferences.Editor, k: String, v: Any?) = ed.apply { if (v != null) putString(k, serializer(v)) }
}
