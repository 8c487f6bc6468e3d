/*
 * Keeps event entities in memory and mirrors them as one JSON string in the default shared
 * preferences. The list is read once when the object is built. Reads are served from memory, and
 * every add or remove rewrites the whole stored list. Ids stay unique because adds skip an id that
 * is already present.
 */
package com.rendarex.data.database.event

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.network.core.data.database.shared.SharedPreferencesManager
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject

class EventSharedPreferencesManager @Inject constructor(
    private val context: Context
) : EventLocalStorageManager, SharedPreferencesManager<EventEntity, Event> {

    companion object {
        const val EVENT_LIST = "EVENT_LIST"
    }

    /**
     * Filled during construction, so the stored JSON is parsed once per instance and is never
     * reloaded afterwards.
     */
    private var eventList: MutableList<EventEntity> = getEventList()

    private fun getEventList(): MutableList<EventEntity> {
        val sharedPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
        // The parameterized type lets Gson build a list of EventEntity rather than a list of
        // generic maps.
        val type: Type = TypeToken.getParameterized(List::class.java, EventEntity::class.java).type
        val json = sharedPreferences?.getString(EVENT_LIST, null)
        @Suppress("UNCHECKED_CAST")
        val list = json?.let { Gson().fromJson<Any>(it, type) as List<EventEntity> }
        // When no string is stored, this gives an empty list.
        return list?.toMutableList() ?: ArrayList()
    }

    private fun isEventFavorite(itemId: Int): Boolean {
        return eventList.any { it.id == itemId }
    }

    private fun updateFavorites() {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(EVENT_LIST, Gson().toJson(eventList))
        editor.apply()
    }

    override fun addAllItems(items: List<EventEntity>) {
        items.forEach { newItem ->
            val exists = eventList.any { it.id == newItem.id }
            if (!exists) {
                eventList.add(newItem)
            }
        }

        updateFavorites()
    }

    override fun getAllItems(): Single<List<EventEntity>> {
        return Single.just(eventList)
    }

    override fun getItem(id: String): Maybe<EventEntity> {
        // Ids are matched by their string form, so "42" finds the entity with id 42.
        val item = eventList.firstOrNull { it.id.toString() == id }
        return if (item != null) {
            Maybe.just(item)
        } else {
            Maybe.empty()
        }
    }

    override fun isFavorite(itemId: Int): Single<Boolean> {
        return Single.just(isEventFavorite(itemId))
    }

    override fun removeItem(itemId: String): EventEntity? {
        val item = eventList.firstOrNull { it.id.toString() == itemId }
        if (item != null) {
            eventList.remove(item)
        }
        // This write runs even when no entity matched; in that case null is returned.
        updateFavorites()
        return item
    }

    override fun addItem(item: EventEntity) {
        // As in addAllItems, a repeated id is not stored again.
        if (eventList.none { it.id == item.id }) {
            eventList.add(item)
        }
        updateFavorites()
    }

}
