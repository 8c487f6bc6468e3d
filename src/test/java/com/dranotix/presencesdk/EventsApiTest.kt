/*
 * Drives the event-list and order-tickets managers against the local PresenceServer. Their Volley
 * callbacks arrive on Robolectric's main looper. signInAndFetchTheEvent configures the SDK, points
 * TMX_BASE_URL at the server's port, stores a HOST access token from signInAtStandIn and loads the
 * single event. Both tests start from that event. stop shuts the server and logs out after each
 * test, so tokens and config do not leak into the next one.
 */
package com.dranotix.presencesdk

import android.app.Application
import android.os.Looper
import com.dranotix.presencesdk.event_tickets.PSDKEventTicket
import com.dranotix.presencesdk.eventlist.PSDKEvent
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.presence.PresenceServer

/** The public event list and order tickets APIs, through the SDK's Volley queue, against the presence stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventsApiTest {
    @After fun stop() {
        PresenceServer.stop()
        PresenceSDK.getPresenceSDK(RuntimeEnvironment.getApplication()).logOut()
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms between checks. After about
     * ten seconds it returns without failing, and the caller's next assertion fails instead.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun signInAndFetchTheEvent(app: Application): PSDKEvent {
        PresenceSDK.getPresenceSDK(app).setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.UK)
        // Port 0 lets the server choose a free port. start returns that port, and the base URL is
        // built from it.
        val port = PresenceServer.start(0)
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:$port/"
        // Tokens are written straight into TokenManager, so no login screen runs before the events
        // request.
        TokenManager.getInstance(app).writeAuthorizationTokens(TMLoginApi.BackendName.HOST, signInAtStandIn(port), "", Long.MAX_VALUE, "m1")
        EventsManager(app).getEvents(object : EventsListener {
            override fun onEventsSuccess(events: List<PSDKEvent>) { eventsHolder = events }
            // A failure stores an empty list. The wait then ends at once, and single() below fails
            // instead of the test timing out.
            override fun onEventsFailure(errorMessage: String?) { eventsHolder = emptyList() }
        })
        awaitMain { eventsHolder != null }
        return eventsHolder!!.single()
    }

    @Test
    fun memberEventsThenAnOrdersTicketsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val event = signInAndFetchTheEvent(app)
        assertEquals(listOf("Summer Concert", "Arena", "O1"), listOf(event.mEventName, event.mEventVenue, event.mHostOrders!!.single().mOrderId))

        var tickets: List<PSDKEventTicket>? = null
        EventTicketsManager(app).getOrderTickets(event, "O1", object : EventTicketsListener {
            override fun onEventTicketsSuccess(eventTickets: List<PSDKEventTicket>) { tickets = eventTickets }
            override fun onEventTicketsFailure(errorMessage: String?) { tickets = emptyList() }
        })
        awaitMain { tickets != null }
        assertEquals(listOf("T1" to "7", "T2" to "8"), tickets!!.map { it.mTicketId to it.mSeatLabel })
    }

    @Test
    fun twoOrderTicketCallsInFlightEachReachTheirOwnListener() {
        val app = RuntimeEnvironment.getApplication()
        val event = signInAndFetchTheEvent(app)

        val manager = EventTicketsManager(app)
        // There is one slot per call, and each listener appends to its own slot. A second answer
        // to the same listener would make a longer list and fail the equality check below.
        val answers = arrayOfNulls<List<String?>>(2)
        for (i in 0..1) manager.getOrderTickets(event, "O1", object : EventTicketsListener {
            override fun onEventTicketsSuccess(eventTickets: List<PSDKEventTicket>) { answers[i] = (answers[i] ?: emptyList()) + eventTickets.map { it.mTicketId } }
            override fun onEventTicketsFailure(errorMessage: String?) { answers[i] = (answers[i] ?: emptyList()) + "failed" }
        })
        // The wait ends only once both calls have answered, whether with tickets or with a
        // failure.
        awaitMain { answers.all { it != null } }
        assertEquals(listOf(listOf("T1", "T2"), listOf("T1", "T2")), answers.toList())
    }

    /**
     * The listener in signInAndFetchTheEvent assigns this field. JUnit makes a new instance for
     * each test, so it starts null every time.
     */
    private var eventsHolder: List<PSDKEvent>? = null
}
