/*
 * Checks that tickets kept by TicketSharedPreferencesManager come back intact. A model is mapped
 * with asEntity and added, then read back through a second manager and mapped with asModel, so the
 * read does not go through the writing instance. Another test checks that removeAll empties the
 * store and that a later addition is the only ticket saved. A third checks DateUtil's time-zone
 * conversion.
 */
package com.rendarex.data.database

import android.app.Application
import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.database.ticket.TicketSharedPreferencesManager
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.model.asEntity
import com.rendarex.data.util.model.asModel
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Linked tickets kept on the device come back as they were stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketStoreTest {

    @Test
    fun aStoredTicketKeepsItsSeatFieldsAcrossAReload() {
        val context = RuntimeEnvironment.getApplication()
        val ticket = Ticket(
            id = 12, eventUId = "event-1", seat = "14", row = "C", section = "Upper 2",
            sectorName = "North Stand", status = TicketStatus.ACTIVE
        )
        // addItem takes the entity form, so the model goes through asEntity first.
        TicketSharedPreferencesManager(context).addItem(ticket.asEntity)

        // The ticket is looked up by its eventUId, not its numeric id.
        val stored = TicketSharedPreferencesManager(context).getItem("event-1").blockingGet().asModel

        assertEquals("Upper 2", stored.section)
        assertEquals("North Stand", stored.sectorName)
        assertEquals("C", stored.row)
        assertEquals(TicketStatus.ACTIVE, stored.status)
    }

    @Test
    fun aSessionDateWithAnOffsetIsShownAtThatTimeInTheTicketsZone() {
        // For that July date the +02:00 offset equals the zone's own offset, so 12:00 in the
        // string stays 12:00 local.
        assertEquals(LocalDateTime.of(2030, 7, 1, 12, 0), DateUtil.convertToTimezoneDate("2030-07-01T12:00:00+02:00", "Europe/Paris"))
    }

    @Test
    fun ticketsRemovedAtLogoutAreNeitherReturnedNorSavedBack() {
        val context = RuntimeEnvironment.getApplication()
        val store = TicketSharedPreferencesManager(context)
        store.addItem(Ticket(id = 1, eventUId = "event-1", status = TicketStatus.ACTIVE).asEntity)

        // Clears every stored ticket, as happens at logout.
        store.removeAll()

        assertTrue(store.getAllItems().blockingGet().isEmpty())
        store.addItem(Ticket(id = 2, eventUId = "event-2", status = TicketStatus.ACTIVE).asEntity)
        // A new manager must see only event-2, so event-1 was not written back along with the
        // newer ticket.
        assertEquals(listOf("event-2"), TicketSharedPreferencesManager(context).getAllItems().blockingGet().map { it.eventUId })
    }
}
