package com.belrelia.sdk.core.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in SharedPreferences under key: read with getter (default when absent), written
 * with putter and applied at once. clearable marks values that belong to the user session.
 */
class SharedPrefsDelegate<T>(
    private val prefs: SharedPreferences,
    val key: String,
    private val getter: (SharedPreferences, String, T) -> T,
    private val putter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
    private val default: () -> T,
    val clearable: Boolean,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (prefs.contains(key)) getter(prefs, key, default()) else default()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        if (value == null) editor.remove(key) else putter(editor, key, value)
        editor.apply()
    }

    companion object {
        fun ofString(prefs: SharedPreferences, key: String, default: String?, clearable: Boolean = true) =
            SharedPrefsDelegate(prefs, key, { p, k, d -> p.getString(k, d) }, { e, k, v -> e.putString(k, v) }, { default }, clearable)

        fun ofBool(prefs: SharedPreferences, key: String, default: Boolean, clearable: Boolean = true) =
            SharedPrefsDelegate(prefs, key, { p, k, d -> p.getBoolean(k, d) }, { e, k, v -> e.putBoolean(k, v) }, { default }, clearable)

        fun ofInt(prefs: SharedPreferences, key: String, default: Int, clearable: Boolean = true) =
            SharedPrefsDelegate(prefs, key, { p, k, d -> p.getInt(k, d) }, { e, k, v -> e.putInt(k, v) }, { default }, clearable)

        fun ofLong(prefs: SharedPreferences, key: String, default: Long, clearable: Boolean = true) =
            SharedPrefsDelegate(prefs, key, { p, k, d -> p.getLong(k, d) }, { e, k, v -> e.putLong(k, v) }, { default }, clearable)

        /** An object stored as a string (S): fromJson reads it back, toJson writes it. */
        fun <T, S : String> ofObj(
            prefs: SharedPreferences,
            key: String,
            fromJson: (String?) -> T?,
            toJson: (T) -> S,
            default: () -> T?,
            clearable: Boolean,
        ) = SharedPrefsDelegate<T?>(
            prefs, key,
            { p, k, d -> fromJson(p.getString(k, null)) ?: d },
            { e, k, v -> e.putString(k, toJson(v!!)) },
            default, clearable,
        )

        /** json read as type, or default() when json is null or not readable as that type. */
        fun <T> fromJsonOrDefault(gson: Gson, json: String?, type: Type, default: () -> T?): T? =
            if (json == null) default() else try {
                gson.fromJson<T>(json, type) ?: default()
            } catch (e: JsonParseException) {
                default()
            }
    }
}
