package com.rendarex.data.network.core.data.database.shared

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Marks a store of entities E (models M) kept as JSON in the default SharedPreferences.
 */
interface SharedPreferencesManager<E, M>

/** Reads a list stored as JSON under key; null when nothing is stored. */
fun <T> SharedPreferences.getListFromSharedPreferences(key: String, type: Type): List<T>? =
    getString(key, null)?.let { Gson().fromJson<List<T>>(it, type) }

/** Stores the list as JSON under key in the default SharedPreferences. */
fun <T> List<T>.saveListToSharedPreferences(key: String, context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(key, Gson().toJson(this))
        .apply()
}
