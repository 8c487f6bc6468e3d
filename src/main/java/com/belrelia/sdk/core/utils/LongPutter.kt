/*
 * Stages a Long under a key and returns the same editor; nothing persists until commit or apply.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object LongPutter : (SharedPreferences.Editor, String, Long) -> SharedPreferences.Editor {
    override fun invoke(ed: SharedPreferences.Editor, k: String, v: Long) =
        ed.putLong(k, v)
}
