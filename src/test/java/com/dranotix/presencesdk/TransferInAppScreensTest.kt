/*
 * Tests the transfer-invite UI: the event list showing an invite row above an event row, the flow
 * from the SDK's own sign-in through the invite's details screen to accepting it, and an accept
 * that the server refuses. Two tests serve canned JSON from a JDK HttpServer through route and
 * start, while the sign-in flow uses the local PresenceServer. stop shuts both servers and logs
 * the SDK out, so no session carries into the next test.
 */
package com.dranotix.presencesdk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.login.ModernAccountsLoginActivity
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.presence.PresenceServer

/** The transfer-invite screens: the event list with its invites, and the invite's details screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferInAppScreensTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After fun stop() {
        server.stop(0)
        PresenceServer.stop()
        PresenceSDK.getPresenceSDK(RuntimeEnvironment.getApplication()).logOut()
    }

    /**
     * An empty body is declared with length -1, which HttpServer treats as having no response
     * body. Otherwise the exact byte count is declared.
     */
    private fun route(path: String, status: Int, body: String) = server.createContext(path) { ex ->
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Starts the JDK server, configures the SDK with a key for the US host environment and points
     * the base URL at the server.
     */
    private fun start() {
        server.start()
        PresenceSDK.getPresenceSDK(RuntimeEnvironment.getApplication())
            .setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.US)
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:${server.address.port}/"
    }

    @Test
    fun eventListShowsTheMembersInvitesAboveItsEvents() {
        route("/tmx/member/events.json", 200, """{"events":[{"event_name":"Final"}]}""")
        route("/tmx/member/invites.json", 200, """[{"creationDatetime":"c","events":[{"id":"E9"}],"expirationDatetime":"x",
            "id":"I1","note":"","sender":{"email":"friend@example.com","memberType":"ARCHTICS"},"status":"pending"}]""")
        start()
        val fragment = TmxEventListView()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Two rows are expected: the invite and the Final event.
        awaitMain { fragment.mAdapter.itemCount == 2 }
        // The row at position 0 has view type 0 and the row at position 1 has type 1, so the
        // invite row comes before the event row.
        assertEquals(listOf(0, 1), (0..1).map { fragment.mAdapter.getItemViewType(it) })
        // getInviteAtPosition is called with the invite id, and its senderName holds the sender's
        // email.
        assertEquals("friend@example.com", fragment.getInviteAtPosition("I1")?.senderName)
    }

    @Test
    fun afterTheSdksOwnSignInTheEventListShowsTheInviteWhichIsAcceptedFromItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val port = PresenceServer.start(0)
        val sdk = PresenceSDK.getPresenceSDK(app)
        sdk.setConfig("key", "Team", true, true, true, PresenceSDK.HostEnvironment.UK)
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:$port/"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        sdk.start(host, android.R.id.content, PresenceSimpleLoginListener())
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<View>(R.id.presence_sdk_btn_sign_in_ql).performClick()
        val login = Robolectric.buildActivity(ModernAccountsLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The redirect carries a real token from the server, so the later event and invite
        // requests are authorized.
        login.onRedirect(Uri.parse("psdkmodernaccounts://login#access_token=${signInAtStandIn(port)}&expires_in=3600&member_id=m1"))

        val events = { host.supportFragmentManager.findFragmentById(android.R.id.content) as? TmxEventListView }
        // Waits for the server's invite and event to fill the list after login.
        awaitMain { events()?.mAdapter?.itemCount == 2 }
        val rows = events()!!.requireView().findViewById<RecyclerView>(R.id.presence_sdk_rv_event_list)
        // Measured and laid out by hand, because Robolectric does no layout and the first view
        // holder would not exist.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        // Position 0 is the invite row. Its details button is clicked, not the row itself.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.presence_sdk_transfer_inapp_view_details_button).performClick()
        // the details are asked for 300 ms after the tap (EventDetailsRepositoryImpl)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        var opened: Intent? = null
        // Waits until the details activity's intent has been started, and keeps it in opened.
        awaitMain { shadowOf(host).nextStartedActivity?.also { opened = it } != null }
        val details = Robolectric.buildActivity(TransferInAppDetailsActivity::class.java, opened).setup().get()
        details.findViewById<View>(R.id.presence_sdk_transfer_inapp_details_accept_button).performClick()
        // A successful accept makes the details activity finish itself.
        awaitMain { details.isFinishing }
        assertTrue(details.isFinishing)
    }

    @Test
    fun aRefusedAcceptanceIsShownAndTheDetailsStayOpen() {
        // The accept endpoint for invite I1 answers 500 with no body.
        route("/tmx/member/invites/I1.json", 500, "")
        start()
        // The details for invite I1 of event E9 are passed in the intent, so the screen opens
        // without the list or a sign-in.
        val event = EventDetailUIModel("E9", "I1", "friend@example.com", "Final", null, false, 2, 0, 0, 0, 0, null, "Arena")
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferInAppDetailsActivity::class.java)
            .putExtra(TransferInAppDetailsActivity.EXTRA_EVENT_DETAILS, event)
        val activity = Robolectric.buildActivity(TransferInAppDetailsActivity::class.java, intent).setup().get()

        activity.findViewById<android.view.View>(com.dranotix.presencesdk.R.id.presence_sdk_transfer_inapp_details_accept_button).performClick()
        // The refusal is shown as a toast. The activity is then expected to stay open.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
