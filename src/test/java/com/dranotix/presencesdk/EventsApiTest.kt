package com.dranotix.presencesdk

import android.os.Looper
import com.dranotix.presencesdk.event_tickets.PSDKEventTicket
import com.dranotix.presencesdk.eventlist.PSDKEvent
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The public event list and order tickets APIs, through the SDK's Volley queue, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventsApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After fun stop() = server.stop(0)

    private fun route(path: String, body: String) = server.createContext(path) { ex ->
        val ok = ex.requestHeaders.getFirst("Access-Token-Host") == "AT"
        val bytes = (if (ok) body else "").toByteArray()
        ex.sendResponseHeaders(if (ok) 200 else 401, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun memberEventsThenAnOrdersTicketsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        PresenceSDK.getPresenceSDK(app).setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.UK)
        TokenManager.getInstance(app).writeAuthorizationTokens(TMLoginApi.BackendName.HOST, "AT", "", Long.MAX_VALUE, "m1")
        route("/tmx/member/events.json", """{"events":[{"event_id":"E1","host_event_id":"H1","event_name":"Show",
            "host_orders":[{"order_id":"O1"}],"venue":{"venue_name":"Arena"}}]}""")
        route("/tmx/events/securetickets/H1.json", """{"tickets":[{"ticket_id":"t1","seat_label":"7","order_id":"O1"}]}""")
        server.start()
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:${server.address.port}/"

        var events: List<PSDKEvent>? = null
        EventsManager(app).getEvents(object : EventsListener {
            override fun onEventsSuccess(events: List<PSDKEvent>) { eventsHolder = events }
            override fun onEventsFailure(errorMessage: String?) { eventsHolder = emptyList() }
        })
        awaitMain { eventsHolder != null }
        events = eventsHolder
        val event = events!!.single()
        assertEquals(listOf("Show", "Arena", "O1"), listOf(event.mEventName, event.mEventVenue, event.mHostOrders!!.single().mOrderId))

        var tickets: List<PSDKEventTicket>? = null
        EventTicketsManager(app).getOrderTickets(event, "O1", object : EventTicketsListener {
            override fun onEventTicketsSuccess(eventTickets: List<PSDKEventTicket>) { tickets = eventTickets }
            override fun onEventTicketsFailure(errorMessage: String?) { tickets = emptyList() }
        })
        awaitMain { tickets != null }
        assertEquals(listOf("t1" to "7"), tickets!!.map { it.mTicketId to it.mSeatLabel })
    }

    private var eventsHolder: List<PSDKEvent>? = null
}
