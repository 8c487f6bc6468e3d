/*
 * Stores one typed value under key in a SharedPreferences file. The Adapter does the typed read
 * and write, and reads fall back to defaultValue whenever the key is absent.
 */
package com.rendarex.data.rxpref

import android.content.SharedPreferences

/** A Preference read and written through an Adapter for its type. */
class RealPreference<T>(
    private val preferences: SharedPreferences,
    override val key: String,
    override val defaultValue: T,
    private val adapter: Adapter<T>
) : Preference<T> {

    interface Adapter<T> {
        fun get(key: String, preferences: SharedPreferences): T
        fun set(key: String, value: T, editor: SharedPreferences.Editor)
    }

    /**
     * contains is checked first, so an unset key returns defaultValue without asking the adapter.
     */
    override fun get(): T = if (preferences.contains(key)) adapter.get(key, preferences) else defaultValue

    override fun set(value: T) {
        val editor = preferences.edit()
        adapter.set(key, value, editor)
        // apply updates the in-memory value at once and writes to disk in the background, so a get
        // straight after sees the new value.
        editor.apply()
    }

    override fun isSet(): Boolean = preferences.contains(key)

    override fun delete() {
        preferences.edit().remove(key).apply()
    }
}
