/*
 * Wraps one SharedPreferences instance and returns RealPreference views of its keys. The
 * constructor is private, so instances come only from create.
 */
package com.rendarex.data.rxpref

import android.content.SharedPreferences

/** Hands out Preference objects over one SharedPreferences file. */
class RxSharedPreferences private constructor(private val preferences: SharedPreferences) {

    /**
     * Each call builds a new object. Two preferences with the same key read and write the same
     * stored value.
     */
    fun getString(key: String, defaultValue: String): Preference<String> =
        RealPreference(preferences, key, defaultValue, StringAdapter.INSTANCE)

    companion object {
        @JvmStatic
        fun create(preferences: SharedPreferences): RxSharedPreferences = RxSharedPreferences(preferences)
    }
}
