/*
 * Stages a Boolean under a key and returns the same editor; the change persists only after commit
 * or apply.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object BoolPutter : (SharedPreferences.Editor, String, Boolean) -> SharedPreferences.Editor {
    override fun invoke(ed: SharedPreferences.Editor, k: String, v: Boolean) =
        ed.putBoolean(k, v)
}
