/*
 * Exercises the transfer-invite domain. GetInvites reads invites through InvitesApi on the shared
 * Volley queue into InvitesCacheImpl. AreInvitesBeingAccepted reads the accept status from that
 * cache. AcceptTicket resets the status when the API fails. The two cache-only tests clear the
 * cache before and after use. collect runs the GetInvites flow and pumps the main looper until the
 * flow completes, because Volley responses are delivered there.
 */
package com.dranotix.presencesdk

import android.os.Looper
import com.android.volley.VolleyError
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApi
import com.dranotix.presencesdk.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.data.InvitesRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.InviteResult
import com.dranotix.presencesdk.transfer.inapp.invites.remote.api.InvitesApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Transfer invites: the member's invites through InvitesApi (Volley) into the cache, skipped without an Archtics key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvitesTest {
    /**
     * Bound to a free loopback port when the test instance is created. Each test that needs it
     * adds its own route and starts it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After fun stop() = server.stop(0)

    @Test
    fun invitesAreFetchedOnlyWithAnArchticsKey() {
        val app = RuntimeEnvironment.getApplication()
        val sdk = PresenceSDK.getPresenceSDK(app)
        // Serves one pending invite, I1, for event E9, from a sender typed ARCHTICS.
        server.createContext("/tmx/member/invites.json") { ex ->
            val bytes = """[{"creationDatetime":"c","events":[{"id":"E9"}],"expirationDatetime":"x","id":"I1","note":"",
                "sender":{"email":"friend@example.com","memberType":"ARCHTICS"},"status":"pending"}]""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val repository = InvitesRepositoryImpl(InvitesApi(app, TmxNetworkRequestQueue.getInstance(app)), InvitesCacheImpl())

        // With an empty first argument, GetInvites emits only Ignore. The base URL is not pointed
        // at the server until later, so this result comes without using the route.
        sdk.setConfig("", "Team", false, true, true, PresenceSDK.HostEnvironment.US)
        assertEquals(listOf(InviteResult.Ignore), collect(GetInvites(repository, ConfigManager.getInstance(app))))

        // Once reconfigured with a key, the same repository is used for the request.
        sdk.setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.US)
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:${server.address.port}/"
        val results = collect(GetInvites(repository, ConfigManager.getInstance(app)))
        // last() is taken because the flow can emit other results before Success. The invite's
        // sender holds the sender's email.
        val invite = (results.last() as InviteResult.Success).data.single()
        assertEquals(listOf("I1", "E9", "friend@example.com"), listOf(invite.inviteId, invite.eventId, invite.sender))
    }

    @Test
    fun anInviteWithoutEventsIsSkippedAndTheOthersAreListed() {
        val app = RuntimeEnvironment.getApplication()
        // I0 has an empty events list and comes first. I1 has one event.
        server.createContext("/tmx/member/invites.json") { ex ->
            val bytes = """[{"creationDatetime":"c","events":[],"expirationDatetime":"x","id":"I0","note":"",
                "sender":{"email":"other@example.com","memberType":"ARCHTICS"},"status":"pending"},
                {"creationDatetime":"c","events":[{"id":"E9"}],"expirationDatetime":"x","id":"I1","note":"",
                "sender":{"email":"friend@example.com","memberType":"ARCHTICS"},"status":"pending"}]""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        PresenceSDK.getPresenceSDK(app).setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.US)
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:${server.address.port}/"
        val repository = InvitesRepositoryImpl(InvitesApi(app, TmxNetworkRequestQueue.getInstance(app)), InvitesCacheImpl())

        val results = collect(GetInvites(repository, ConfigManager.getInstance(app)))
        // Only I1 is left, so the invite without an event is dropped and the other is still
        // listed.
        assertEquals(listOf("I1"), (results.last() as InviteResult.Success).data.map { it.inviteId })
    }

    @Test
    fun invitesCountAsBeingAcceptedOnlyWhileOneIsAccepting() {
        val app = RuntimeEnvironment.getApplication()
        // Cleared before seeding, so only the two invites below are present.
        val cache = InvitesCacheImpl().apply { clear() }
        cache.saveInvites(listOf(InvitesDataModel("friend@example.com", "E9", "I1"), InvitesDataModel("friend@example.com", "E8", "I2")))
        val accepting = AreInvitesBeingAccepted(InvitesRepositoryImpl(InvitesApi(app, TmxNetworkRequestQueue.getInstance(app)), cache))

        // The freshly saved invites report that nothing is being accepted.
        assertFalse(runBlocking { accepting() })
        // Marking one of the two invites LOADING is enough to turn the answer true.
        cache.updateAcceptedStatus("I1", InvitesDataModel.AcceptedStatus.LOADING)
        assertTrue(runBlocking { accepting() })
        cache.clear()
    }

    @Test
    fun aFailedAcceptPutsTheInviteBackToIdle() {
        val cache = InvitesCacheImpl().apply { clear() }
        cache.saveInvites(listOf(InvitesDataModel("friend@example.com", "E9", "I1")))
        // This API throws a VolleyError on every call, so the accept fails without any network
        // request.
        val offline = object : AcceptTicketApi {
            override suspend fun acceptTicket(transferId: String): String = throw VolleyError("offline")
        }

        // toList collects every emission of the accept flow. Only the last one is checked, because
        // earlier ones can report progress.
        val result = runBlocking { AcceptTicket(AcceptTicketRepositoryImpl(offline, cache))("I1").toList() }
        assertTrue(result.last() is AcceptTicketResult.Error)
        // The failed accept leaves the invite IDLE rather than LOADING.
        assertEquals(InvitesDataModel.AcceptedStatus.IDLE, cache.getInvites().single().acceptedStatus)
        cache.clear()
    }

    /**
     * Starts the flow on the Unconfined dispatcher, so it runs on the test thread until it first
     * suspends. It then alternates idling the main looper with 50 ms sleeps, for up to 200 rounds.
     * getCompleted is called only after isCompleted is true. With no answer after about ten
     * seconds, it throws with the message no answer.
     */
    private fun collect(getInvites: GetInvites): List<InviteResult> {
        @Suppress("OPT_IN_USAGE", "EXPERIMENTAL_API_USAGE")
        val results = GlobalScope.async(Dispatchers.Unconfined) { getInvites(true).toList() }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.isCompleted) @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class) return results.getCompleted()
            Thread.sleep(50)
        }
        error("no answer")
    }
}
