/*
 * Stages an Int under a key and returns the same editor; nothing persists until commit or apply.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object IntPutter : (SharedPreferences.Editor, String, Int) -> SharedPreferences.Editor {
    override fun invoke(ed: SharedPreferences.Editor, k: String, v: Int) =
        ed.putInt(k, v)
}
