/*
 * Caches tickets in a list read once from the default shared preferences at construction. Each
 * write edits that list and then stores the whole list under TICKET_LIST. Reads use only the
 * cache, so other writers to that key go unseen until addAllItems reloads it.
 */
package com.rendarex.data.database.ticket

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.gson.reflect.TypeToken
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.database.ticket.model.TicketEntity
import com.rendarex.data.network.core.data.database.shared.SharedPreferencesManager
import com.rendarex.data.network.core.data.database.shared.getListFromSharedPreferences
import com.rendarex.data.network.core.data.database.shared.saveListToSharedPreferences
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject

@Suppress("DEPRECATION")
class TicketSharedPreferencesManager @Inject constructor(
    private val context: Context,
): TicketLocalStorageManager, SharedPreferencesManager<TicketEntity, Ticket> {
    companion object {
        const val TICKET_LIST = "TICKET_LIST"
    }

    /**
     * Empty when the key is missing or the stored list reads back as null.
     */
    private var ticketsList = getTicketsList()

    private fun getTicketsList(): MutableList<TicketEntity> {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val getAllListType: Type = TypeToken.getParameterized(List::class.java, TicketEntity::class.java).type
        return sharedPreferences.getListFromSharedPreferences<TicketEntity>(TICKET_LIST, getAllListType)?.toMutableList() ?: mutableListOf()
    }

    override fun addAllItems(items: List<TicketEntity>) {
        ticketsList.clear()

        items.forEach {
            ticketsList.add(it)
        }

        ticketsList.saveListToSharedPreferences(TICKET_LIST, context)

        //update current cache
        ticketsList = getTicketsList()
    }

    /**
     * Hands out the live cache, so later addItem or removeItem calls show through to a caller
     * still holding it.
     */
    override fun getAllItems(): Single<List<TicketEntity>> = Single.just(ticketsList)

    override fun getItem(id: String): Maybe<TicketEntity> {
        // When several tickets share an eventUId, the first stored one wins.
        val result = ticketsList.firstOrNull {it.eventUId == id}

        return if (result != null)
            Maybe.just(result)
        else
            Maybe.empty()
    }

    override fun removeAll() {
        // Assigns a new list rather than clearing the old one, so lists already returned by
        // getAllItems keep their tickets.
        ticketsList = mutableListOf()
        PreferenceManager.getDefaultSharedPreferences(context).edit { remove(TICKET_LIST) }
    }

    override fun addItem(item: TicketEntity) {
        // There is no duplicate check, so a second ticket with the same eventUId is stored too.
        ticketsList.add(item)

        ticketsList.saveListToSharedPreferences(TICKET_LIST, context)
    }

    override fun removeItem(itemId: String):TicketEntity? {
        val result = ticketsList.firstOrNull {it.eventUId == itemId}

        if (result != null)
            ticketsList.remove(result)

        // The list is saved again even when no ticket matched.
        ticketsList.saveListToSharedPreferences(TICKET_LIST, context)

        return result
    }
}
