/*
 * Checks that GetMostActualEvent, with its clock lambda fixed at now, prefers an order whose event
 * started two hours ago over one that starts in 48 hours. It also checks that no order is returned
 * when the only event started 30 hours ago.
 */
package com.belrelia.sdk.usecases

import com.belrelia.sdk.models.AXSEvent
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSVenue
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class MostActualEventTest {
    private val hour = 3_600_000L
    /**
     * now is 1000 hours as epoch milliseconds, which keeps now minus 30 hours positive.
     */
    private val now = 1_000 * hour

    private fun order(id: String, start: Long) = AXSOrder(id, AXSEvent(id, id, AXSEvent.EventDate(Date(start)), AXSVenue("v", "v")))

    @Test
    fun theEventGoingOnComesBeforeLaterOnesAndFinishedOnesNever() {
        val pick = GetMostActualEvent { now }
        val history = AXSOrderHistory(listOf(order("later", now + 48 * hour), order("past", now - 30 * hour), order("now", now - 2 * hour)))
        assertEquals("now", pick(GetMostActualEvent.Request(history)).data!!.order!!.id)
        assertNull(pick(GetMostActualEvent.Request(AXSOrderHistory(listOf(order("past", now - 30 * hour))))).data!!.order)
    }
}
