/*
 * Stages a String under a key on the editor and returns it; per the Android docs, a null value
 * acts like removing the key.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences

private object StringPutter : (SharedPreferences.Editor, String, String?) -> SharedPreferences.Editor {
    override fun invoke(ed: SharedPreferences.Editor, k: String, v: String?) =
        ed.putString(k, v)
}
