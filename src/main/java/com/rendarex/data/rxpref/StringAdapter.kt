/*
 * Lets RealPreference store and read String values in SharedPreferences through one shared
 * INSTANCE.
 */
package com.rendarex.data.rxpref

import android.content.SharedPreferences

class StringAdapter : RealPreference.Adapter<String> {
    override fun set(key: String, value: String, editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }

    override fun get(key: String, preferences: SharedPreferences): String {
        // For a missing key getString returns null, and the !! then throws NullPointerException,
        // so only read keys that were already set.
        return preferences.getString(key, null)!!
    }

    companion object {
        val INSTANCE = StringAdapter()
    }
}
