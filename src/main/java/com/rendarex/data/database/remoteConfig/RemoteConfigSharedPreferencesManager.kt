/*
 * Keeps remote config entries as a Gson JSON list in the default shared preferences and answers
 * typed lookups from an in-memory copy. The list is read once at construction. Each add or clear
 * changes the in-memory list, writes the whole list back as JSON and then reloads it. All four
 * typed getters go through one reified lookup, which finds the first entry by name and checks its
 * type tag before converting its string value.
 */
package com.rendarex.data.database.remoteConfig

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import com.rendarex.data.network.core.data.database.shared.SharedPreferencesManager
import javax.inject.Inject

class RemoteConfigSharedPreferencesManager @Inject constructor(private val context: Context) :
    RemoteConfigStorageManager,
    SharedPreferencesManager<RemoteKey, String> {

    companion object {
        const val REMOTE_CONFIG_LIST = "REMOTE_CONFIG_KEYS"
        private const val STRING = "string"
        private const val BOOLEAN = "bool"
        private const val NUMBER = "number"
    }

    /**
     * Filled from preferences at construction and re-read only after this instance writes, and
     * every getter reads only this list.
     */
    private var remoteConfigList = getLocalRemoteConfigList()

    override fun isStorageEmpty(): Boolean {
        return remoteConfigList.isEmpty()
    }

    private fun getLocalRemoteConfigList(): MutableList<RemoteKey> {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val type = TypeToken.getParameterized(List::class.java, RemoteKey::class.java).type
        val json = sharedPreferences?.getString(REMOTE_CONFIG_LIST, null)

        // With nothing stored under the key, this returns an empty mutable list.
        return json?.let { gson -> Gson().fromJson<List<RemoteKey>?>(gson, type) as List<RemoteKey> }?.toMutableList()
            ?: arrayListOf()
    }

    private inline fun <reified T> getValue(key: String): T {
        // Adds append without checking names, so when names repeat the earliest stored entry wins.
        val remoteKey = remoteConfigList.firstOrNull { it.name == key }
        remoteKey?.let { nonNullRemoteKey ->
            when (T::class) {
                String::class -> {
                    if (nonNullRemoteKey.type == STRING) {
                        return nonNullRemoteKey.value as T
                    } else {
                        throwWrongTypeError<String>(nonNullRemoteKey.type)
                    }
                }
                Boolean::class -> {
                    if (nonNullRemoteKey.type == BOOLEAN) {
                        // toBoolean gives true only for a case-insensitive "true", so any other
                        // text becomes false instead of failing.
                        return (nonNullRemoteKey.value.toBoolean()) as T
                    } else {
                        throwWrongTypeError<Boolean>(nonNullRemoteKey.type)
                    }
                }
                Float::class -> {
                    if (nonNullRemoteKey.type == NUMBER) {
                        return nonNullRemoteKey.value.toFloat() as T
                    } else {
                        throwWrongTypeError<Float>(NUMBER)
                    }
                }
                Int::class -> {
                    if (nonNullRemoteKey.type == NUMBER) {
                        // A number entry such as "1.5" fails here with NumberFormatException,
                        // while getFloat would return 1.5.
                        return nonNullRemoteKey.value.toInt() as T
                    } else {
                        throwWrongTypeError<Float>(NUMBER)
                    }

                }

            }
        }
        // Reached both when no entry has the name and when T is none of the four handled types.
        throwNotFoundError(key)
    }

    private fun throwNotFoundError(key: String): Nothing {
        throw Exception("key: $key doesn't exist")
    }

    private inline fun <reified T> throwWrongTypeError(type: String): Nothing {
        throw IllegalArgumentException("expected type $type found type ${T::class}")
    }

    private fun updateRemoteConfigs() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().apply {
            val json = Gson().toJson(remoteConfigList)
            putString(REMOTE_CONFIG_LIST, json)
            // apply writes to disk later but updates the in-memory preferences at once, so the
            // reload afterwards sees the new JSON.
            apply()
        }

        // Reload the in-memory list from what was just stored
        remoteConfigList = getLocalRemoteConfigList()
    }


    override fun addAllItems(items: List<RemoteKey>) {
        // Appends to the stored entries, so call removeAllItems first to replace the whole set.
        remoteConfigList.addAll(items)
        updateRemoteConfigs()
    }

    override fun addItem(item: RemoteKey) {
        remoteConfigList.add(item)
        updateRemoteConfigs()
    }


    override fun getBoolean(key: String): Boolean {
        return getValue(key)
    }

    override fun getFloat(key: String): Float {
        return getValue(key)
    }

    override fun getInteger(key: String): Int {
        return getValue(key)
    }

    override fun getString(key: String): String {
        return getValue(key)
    }

    override fun removeAllItems() {
        // Stores an empty JSON array instead of removing the key, so the next load yields an empty
        // list.
        remoteConfigList.clear()
        updateRemoteConfigs()
    }
}
