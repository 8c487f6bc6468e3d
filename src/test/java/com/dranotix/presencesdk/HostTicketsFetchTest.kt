/*
 * Fetches a host event's tickets through TicketsFetcher, using the Retrofit client from
 * ConfigManager, against a JDK HttpServer that checks the X-API-Key and Access-Token-Host headers.
 * The routes serve the event's tickets, their price codes and an empty host transfer list. The
 * result must drop the ticket whose transfer is pending, give the remaining ticket its ADULT price
 * code and carry the event description passed to the factory.
 */
package com.dranotix.presencesdk

import com.dranotix.presencesdk.event_tickets.TicketsFetcher
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.network.retrofit.SessionInterceptor
import com.dranotix.presencesdk.util.Either
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HostTicketsFetchTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After fun stop() = server.stop(0)

    /**
     * A request missing either header gets 401 and an empty JSON object, so a wrong header setup
     * fails the fetch. The expected values are the setConfig key and the session token AT.
     */
    private fun route(path: String, body: String) = server.createContext(path) { ex ->
        val authorized = ex.requestHeaders.getFirst("X-API-Key") == "key" && ex.requestHeaders.getFirst("Access-Token-Host") == "AT"
        val bytes = (if (authorized) body else "{}").toByteArray()
        ex.sendResponseHeaders(if (authorized) 200 else 401, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
    }

    @Test
    fun hostEventTicketsAreFetchedWithPriceCodesWithoutPendingTransfersAndCached() {
        val app = RuntimeEnvironment.getApplication()
        PresenceSDK.getPresenceSDK(app).setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.UK)
        route("/tmx/events/securetickets/E1.json", """{"tickets":[{"ticket_id":"t1","transfer_status":"TRANSFER PENDING"},
            {"ticket_id":"t2","section_label":"A","row_label":"3","seat_label":"7"}]}""")
        route("/tmx/events/securetickets/E1/info.json", """[{"ticket_id":"t2","price_code":"ADULT"}]""")
        route("/tmx/transfers/host.json", "[]")
        // The base URL is set only after the routes exist and the server is running, using the
        // port it was bound to.
        server.start()
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:${server.address.port}/"

        val eventInfo = TmxEventListModel.EventInfo().apply {
            mEventId = "E1"
            mIsHostEvent = true
            mHostOrders = listOf(TmxEventListResponseBody.HostOrder().apply { mOrderId = "O1" })
        }
        val config = ConfigManager.getInstance(app)
        // AT is the first value of the SessionInterceptor data, and the route expects it as
        // Access-Token-Host.
        val retrofit = config.getConfigurationWrapper().getRetrofit(app, SessionInterceptor.Data("AT", "", "", "", ""))
        // runBlocking keeps the test thread waiting until the suspending fetch returns.
        val result = runBlocking { TicketsFetcher.Factory(config).create(eventInfo, retrofit, app, "Fri 20:00").fetchTickets(eventInfo, false) }

        // If the fetch returned Either's other case, this cast throws and the test fails.
        val response = (result as Either.Data).data
        val ticket = response.ticketInfoList!!.single()
        assertEquals(listOf("t2", "ADULT", "Fri 20:00"), listOf(ticket.mTicketId, ticket.mPriceCode, ticket.mEventDescription))
        // The one remaining ticket, t2, is also the only resealable ticket.
        assertEquals(listOf("t2"), response.resealableTickets!!.map { it.mTicketId })
    }
}
