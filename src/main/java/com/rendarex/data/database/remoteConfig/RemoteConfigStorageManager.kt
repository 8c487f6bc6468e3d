/*
 * Defines storage for remote config entries: bulk or single adds, clearing, an emptiness check and
 * typed reads by key name.
 */
package com.rendarex.data.database.remoteConfig

import com.rendarex.data.database.remoteConfig.model.RemoteKey

interface RemoteConfigStorageManager {
    fun isStorageEmpty(): Boolean

    fun addAllItems(items: List<RemoteKey>)
    fun addItem(item: RemoteKey)


    fun getBoolean(key: String): Boolean
    fun getFloat(key: String): Float
    fun getInteger(key: String): Int
    fun getString(key: String): String

    fun removeAllItems()

}
