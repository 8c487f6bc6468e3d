/*
 * Holds signInAtStandIn, which other tests share, and a test that signs in at the local
 * PresenceServer, taps the first row of the event list and checks the tickets pager on the screen
 * that opens. The HOST token is written before start, so the SDK opens the event list rather than
 * a login screen. A second test checks that the tickets screen goes through its lifecycle with no
 * event in its intent.
 */
package com.dranotix.presencesdk

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dranotix.presencesdk.event_tickets.EventTicketsView
import com.dranotix.presencesdk.event_tickets.TmxTicketsPagerView
import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.presence.PresenceServer

/** Signs the stand-in's member in at its sign-in page; returns the access token its redirect carries. */
internal fun signInAtStandIn(port: Int): String {
    // Redirects are not followed, so the Location header of the sign-in response can be read.
    val login = URL("http://127.0.0.1:$port/oauth/authorize").openConnection() as HttpURLConnection
    login.instanceFollowRedirects = false
    login.doOutput = true
    // Writing the form body makes the request a POST carrying the member's credentials and a
    // redirect_uri.
    login.outputStream.use { it.write("email=fan%40example.com&password=fan-password&redirect_uri=psdk%3A%2F%2Flogin".toByteArray()) }
    // The token sits in the fragment of the Location URI. Putting that fragment after a
    // placeholder URI's question mark lets getQueryParameter parse it, and !! fails if no
    // access_token is there.
    return Uri.parse("x://r?" + Uri.parse(login.getHeaderField("Location")).encodedFragment).getQueryParameter("access_token")!!
}

/** The tickets pager job: the signed-in SDK shows the event list, where an event tapped opens the tickets screen, whose pager shows the event's tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketsPagerTest {
    @After fun stop() {
        PresenceServer.stop()
        PresenceSDK.getPresenceSDK(RuntimeEnvironment.getApplication()).logOut()
    }

    /**
     * Same bounded polling as in the other tests: up to 200 rounds of idling the main looper with
     * 50 ms sleeps, then it returns without failing.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aTappedEventsTicketsArePagedWithTheirSeats() {
        val app = RuntimeEnvironment.getApplication()
        val port = PresenceServer.start(0)
        PresenceSDK.getPresenceSDK(app).setConfig("key", "Team", false, true, true, PresenceSDK.HostEnvironment.UK)
        TmxGlobalConstants.TMX_BASE_URL = "http://127.0.0.1:$port/"
        TokenManager.getInstance(app).writeAuthorizationTokens(TMLoginApi.BackendName.HOST, signInAtStandIn(port), "", Long.MAX_VALUE, "m1")

        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PresenceSDK.getPresenceSDK(app).start(list, android.R.id.content, PresenceSimpleLoginListener())
        shadowOf(Looper.getMainLooper()).idle()
        val events = list.supportFragmentManager.findFragmentById(android.R.id.content) as TmxEventListView
        // The list loads asynchronously, so the test waits for the one event the server returns.
        awaitMain { events.mAdapter.itemCount == 1 }
        val rows = events.requireView().findViewById<RecyclerView>(R.id.presence_sdk_rv_event_list)
        // Robolectric does no real layout, so the RecyclerView is measured and laid out by hand.
        // Without this, the first view holder would not exist.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Tapping the row starts EventTicketsView, and that started intent is reused to build the
        // activity.
        val screen = Robolectric.buildActivity(EventTicketsView::class.java, shadowOf(list).nextStartedActivity).setup().get()
        var pager: TmxTicketsPagerView? = null
        // Waits until the pager fragment with the TicketView tag has been added, and keeps it in
        // pager.
        awaitMain { (screen.supportFragmentManager.findFragmentByTag("TicketView") as? TmxTicketsPagerView)?.also { pager = it } != null }
        val pages = pager!!.requireView().findViewById<ViewPager2>(R.id.presence_sdk_vp_tickets)
        // Two pages, one for each ticket of the event.
        assertEquals(2, pages.adapter!!.itemCount)
        // Page fragments are children of the pager and are created later, so the test waits for
        // the first one.
        awaitMain { pager!!.childFragmentManager.fragments.isNotEmpty() }
        val page = pager!!.childFragmentManager.fragments.first().requireView()
        // The first page shows the event name and the section, row and seat A, 3 and 7.
        assertEquals(listOf("Summer Concert", "A", "3", "7"), listOf(R.id.presence_sdk_tv_ticket_event, R.id.presence_sdk_tv_section,
            R.id.presence_sdk_tv_row, R.id.presence_sdk_tv_seat).map { page.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theTicketsScreenOpenedWithoutAnEventClosesCleanly() {
        // Built with no intent extras. Pause, stop and destroy must all run without throwing.
        val screen = Robolectric.buildActivity(EventTicketsView::class.java).setup()
        screen.pause().stop().destroy()
        assertTrue(screen.get().isDestroyed)
    }
}
