package co.uk.dranotix.ticketmastersdk

import android.app.Application
import org.robolectric.RuntimeEnvironment
import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails
import co.uk.dranotix.ticketmastersdk.utils.Api
import co.uk.dranotix.ticketmastersdk.utils.Encryption
import co.uk.dranotix.ticketmastersdk.utils.SharedPreferencesStorage
import co.uk.dranotix.ticketmastersdk.utils.Storage
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketViewerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val email = "fan@example.com"
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After fun stop() = server.stop(0)

    private fun route(path: String, answer: (String, String?) -> Pair<Int, String>) = server.createContext(path) { ex ->
        val (code, body) = answer(ex.requestBody.readBytes().decodeToString(), ex.requestHeaders.getFirst("Authorization"))
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(code, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
    }

    @Test
    fun loginThenEventsWithTicketImagesAreFetchedAndCachedEncrypted() {
        route("/oauth/token") { body, _ ->
            if ("code=abc" in body) 200 to """{"access_token":"AT","refresh_token":"RT"}""" else 400 to "{}"
        }
        val bearer: (String?, String) -> Pair<Int, String> = { auth, json -> if (auth == "Bearer AT") 200 to json else 401 to "{}" }
        route("/member/events") { _, auth -> bearer(auth, """{"events":[{"id":"e1","domain_id":"fi","name":"Show","url":"u",
            "day_of_week":"Fri","eventdate":{"value":"2030-05-03T19:30:00Z"},"venue":{"city":"Helsinki","name":"Arena"},
            "properties":{"cancelled":false,"rescheduled":false,"seats_avail":true,"sold_out":false,"package":false,"upsell":false},
            "tickets":[{"id":"t1","order_id":7}]}]}""") }
        route("/member/orders/7/tickets") { _, auth -> bearer(auth, """{"tickets":[{"id":"t1","image_base64":"iVBOR"}]}""") }
        server.start()
        TicketmasterManager.initialize("ClientId", TicketmasterDomain.FINLAND, TicketmasterEnvironment.TEST)
        TicketmasterManager.email = email
        val api = Api(app, "http://127.0.0.1:${server.address.port}/")

        val loggedIn = CountDownLatch(1)
        var success = false
        api.auth("abc") { ok, _ -> success = ok; loggedIn.countDown() }
        assertTrue(loggedIn.await(10, TimeUnit.SECONDS) && success)
        val saved = SharedPreferencesStorage(app, email).retrieveString(TicketmasterManager.refreshTokenKey)!!
        assertNotEquals("RT", saved)
        assertEquals("RT", Encryption.getDefault(TicketmasterManager.key, "ClientId", ByteArray(16))!!.decryptOrNull(saved))

        val fetched = CountDownLatch(1)
        var events: List<TicketmasterEventDetails>? = null
        api.getEventsWithTickets(email) { list, _ -> events = list; fetched.countDown() }
        assertTrue(fetched.await(10, TimeUnit.SECONDS))
        assertEquals("iVBOR", events!!.single().tickets!!.single().base64)
        assertEquals("Helsinki", events!!.single().venue.city)
        // the cached list (what EventListActivity shows offline) reads back through the encrypted file
        assertEquals(events, Storage.retrieve(email, ListSerializer(TicketmasterEventDetails.serializer()), app))
    }

    @Test
    fun withoutSavedTokenFetchTicketsOpensLoginAtTheConfiguredAddress() {
        TicketmasterManager.initialize("ClientId", TicketmasterDomain.FINLAND, TicketmasterEnvironment.TEST)
        TicketmasterManager.clear(email, app)
        TicketmasterManager.fetchTickets(email, object : TicketmasterListener {
            override fun onLoginFail(errorMessage: String) {}
            override fun onLoginSuccess() {}
            override fun onLoginCancel() {}
            override fun onFetchTicketsSuccess() {}
            override fun onFetchTicketsFail(errorMessage: String) {}
        }, app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("co.uk.dranotix.ticketmastersdk.views.AuthActivity", started.component!!.className)
        assertEquals("http://127.0.0.1:8081/oauth/authorize", started.getStringExtra("loginUrl"))
    }
}
