/*
 * Robolectric tests for the tickets screen, AXSYourTicketsActivity. Each test serves a user
 * profile and an orders list from a LocalServer, reloads the profile with fixed tokens, opens the
 * activity and waits for its RecyclerView to fill. It then checks the tabs, order rows, the
 * e-tickets screen, the see-all broadcast and the signed-out result. The order helper writes order
 * JSON, and openTickets wraps server, profile load, launch and layout around each test's block.
 * The server closes when the block returns.
 */
package com.belrelia.sdk.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.broadcast.InAppBroadcast
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.belrelia.sdk.ui.content.tickets.TicketsSharedViewModel
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YourTicketsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Served by the preferences route; its userId u7 is the one the orders route path expects.
     */
    private val profile = """{"userId":"u7","email":"fan@example.org","firstName":"Ann"}"""

    /**
     * One order's JSON with event id "e" plus id, venue Hall and one ticket per status given;
     * ticket i gets id "t"+id+i, section A, row 3, seat 12+i, so three statuses give seats 12, 13
     * and 14.
     */
    private fun order(id: String, title: String, date: String, vararg status: String) =
        """{"orderId":"$id","currencyCode":"USD","regionId":1,"event":{"eventId":"e$id","title":"$title",
        "startDate":"$date","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[${status.mapIndexed { i, s -> "{\"ticketId\":\"t$id$i\",\"section\":\"A\",\"row\":\"3\",\"seat\":\"${12 + i}\",\"status\":\"$s\"}" }.joinToString(",")}]}"""

    @Before
    fun setUp() {
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Routes map "METHOD path" to a handler returning status and body; override goes to getIntent
     * unchanged, and since use closes the server after block, all of block's server traffic must
     * happen inside it.
     */
    private fun openTickets(orders: String, override: Boolean = true, block: (AXSYourTicketsActivity, RecyclerView) -> Unit) = LocalServer(mapOf(
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to profile },
        "GET /accounts/v1/users/u7/orders" to { _ -> 200 to """{"orders":[$orders]}""" },
    )).use {
        // Loads the profile with tokens A1/R1 before launch, so the screen opens for a signed-in
        // user whose orders path uses u7.
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
        val activity = Robolectric.buildActivity(AXSYourTicketsActivity::class.java, AXSYourTicketsActivity.getIntent(app, override))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
        var waited = 0
        // Orders arrive asynchronously, so this waits up to 500 rounds of 10 ms, draining the main
        // looper, until the adapter reports any item.
        while (list.adapter!!.itemCount == 0 && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        // Robolectric does not lay views out by itself; measuring and laying out into a 1000 by
        // 2000 box makes getChildAt return row views.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        block(activity, list)
    }

    /** The event title of the e-tickets screen that a tapped order opens, once it shows. */
    private fun eTicketTitle(activity: AXSYourTicketsActivity): String {
        // The e-tickets screen opens after the click and fills its title later, so the view is
        // looked up again each round until its text is non-empty or 500 rounds pass.
        var title: TextView? = null
        var waited = 0
        while (title?.text.isNullOrEmpty() && waited++ < 500) {
            Thread.sleep(10); ShadowLooper.idleMainLooper()
            title = activity.findViewById(R.id.axs_e_ticket_event_title)
        }
        return title!!.text.toString()
    }

    /**
     * Reads the i-th laid-out child, so i counts rows currently on screen, not adapter positions.
     */
    private fun RecyclerView.titleAt(i: Int) =
        getChildAt(i).findViewById<TextView>(R.id.axs_your_tickets_order_title).text.toString()

    /**
     * o1 is in the past, o2 is upcoming with two active tickets and one transferred, and o3 is
     * upcoming with only a transferred ticket. The first tab must show o2 alone with a count of 2.
     * The tab at index 1 must show o2 and o3, the orders holding a transferred ticket; o1 appears
     * in neither.
     */
    @Test
    fun theHostOpensTheUsersUpcomingAndTransferredOrdersFromTheServer() = openTickets(
        order("o1", "Past show", "2001-05-01T19:30:00Z", "active") + "," +
            order("o2", "Next show", "2030-05-01T19:30:00Z", "active", "active", "transferred") + "," +
            order("o3", "Given away", "2031-05-01T19:30:00Z", "transferred"),
    ) { activity, list ->
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Next show", list.titleAt(0))
        // the seat given away is no longer counted among the order's tickets
        assertEquals("Tickets: 2", list.getChildAt(0).findViewById<TextView>(R.id.axs_your_tickets_order_count).text.toString())

        val tabs = activity.findViewById<TabLayout>(R.id.axs_your_tickets_tabs)
        tabs.getTabAt(1)!!.select()
        // Selecting a tab replaces the rows, so the list is laid out again before its children are
        // read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Next show", "Given away"), (0 until list.adapter!!.itemCount).map { list.titleAt(it) })

        // Sets the shared view model's signedOut flag directly, without a sign-out screen; the
        // activity must finish at once with RESULT_OK and RES_SIGNED_OUT true.
        activity.getViewModel<TicketsSharedViewModel>().signedOut.value = true
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(AXSYourTicketsActivity.RES_SIGNED_OUT, false))
    }

    /**
     * With override false, the account menu item opens a dashboard within this activity. Its
     * logout button is polled for. Tapping it must clear authorization, finish the activity and
     * start AXSMyAccountActivity.
     */
    @Test
    fun signingOutOnTheAccountDashboardOpensMyAccount() = openTickets(order("o2", "Next show", "2030-05-01T19:30:00Z", "active"), override = false) { activity, _ ->
        shadowOf(activity).clickMenuItem(R.id.axs_menu_your_tickets_account)
        var logout: View? = null
        var waited = 0
        while (logout == null && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper(); logout = activity.findViewById(R.id.axs_FADashboard_logout) }
        logout!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(AXSSDK.getUser().profile.isAuthorized)
        assertEquals(AXSMyAccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * "shared":true is spliced into o4 after its regionId by string replace, since the order
     * helper has no such parameter; the first tab must leave o4 out and the tab at index 2 must
     * hold it alone.
     */
    @Test
    fun anOrderSharedWithTheUserIsInItsOwnTabAndOpensWithoutTheOwnersActions() = openTickets(
        order("o2", "Next show", "2030-05-01T19:30:00Z", "active") + "," +
            order("o4", "Shared show", "2030-06-01T19:30:00Z", "active").replace("\"regionId\":1", "\"regionId\":1,\"shared\":true"),
    ) { activity, list ->
        assertEquals(listOf("Next show"), (0 until list.adapter!!.itemCount).map { list.titleAt(it) })
        activity.findViewById<TabLayout>(R.id.axs_your_tickets_tabs).getTabAt(2)!!.select()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Shared show"), (0 until list.adapter!!.itemCount).map { list.titleAt(it) })

        // Opening the shared order must show its tickets with the transfer button gone.
        list.getChildAt(0).performClick()
        assertEquals("Shared show", eTicketTitle(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.axs_e_ticket_transfer_btn).visibility)
    }

    @Test
    fun tappingAnOrderOpensItsTickets() = openTickets(order("o2", "Next show", "2030-05-01T19:30:00Z", "active")) { activity, list ->
        list.getChildAt(0).performClick()
        assertEquals("Next show", eTicketTitle(activity))
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.axs_e_ticket_ticket_detail_pager)
        // The pager is laid out by hand so its first page binds and fills the seat line for ticket
        // 0, seat 12+0.
        pager.measure(0, 0); pager.layout(0, 0, 1000, 1000)
        assertEquals("Section A, row 3, seat 12", activity.findViewById<TextView>(R.id.axs_e_ticket_seat).text.toString())
    }

    /**
     * With only a past order there is no upcoming row, but the adapter still holds one item
     * carrying the see-all button.
     */
    @Test
    fun withoutUpcomingOrdersTheListOffersTheEventsOnSale() = openTickets(
        order("o1", "Past show", "2001-05-01T19:30:00Z", "active"),
    ) { _, list ->
        val heard = mutableListOf<String>()
        // Registered after the list has loaded and before the click; records every action
        // received.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { heard += intent.action!! }
        }, IntentFilter(InAppBroadcast.SeeAllOffers.action))

        list.getChildAt(0).findViewById<android.widget.Button>(R.id.axs_your_tickets_see_all_btn).performClick()
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so it is drained
        // before checking.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(InAppBroadcast.SeeAllOffers.action), heard)
    }
}
