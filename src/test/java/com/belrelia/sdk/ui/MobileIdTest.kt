/*
 * Tests the your-tickets screen built from the user's profile and orders. An order with rendered
 * barcodes opens a pager of outbox tickets, an order of the profile's flash member opens one
 * Mobile ID page per seat, and a listed seat links to its listing. A scan reported over the ticket
 * hub patches the cached orders, while offline and empty states show banners and pick a screen
 * mode. Most tests go through withTickets, which serves the profile and orders from a LocalServer,
 * loads the profile, sets the shadowed network state and then opens the activity for the test
 * body. Lists and pagers are given a fixed size with layOut, since they bind item views only once
 * laid out.
 */
package com.belrelia.sdk.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.broadcast.InAppBroadcast
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSEvent
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSVenue
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.ui.base.utils.ext.hasInternetConnection
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.belrelia.sdk.ui.content.tickets.upcoming.empty.NoUpcomingEventsViewModel
import com.belrelia.sdk.ui.content.tickets.upcoming.empty.NoUpcomingEventsViewModel.Mode
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.tickets.mobileid.ListenForBarcodeScan
import com.sun.net.httpserver.HttpExchange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The outbox tickets and the Mobile ID, from the user's orders in the your-tickets screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobileIdTest {
    /**
     * A getter, so every use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A profile with one flash user, memberId 1001, that carries a mobileId. Orders naming that
     * memberId open the Mobile ID pages, while an order without a memberId opens the outbox.
     */
    private val fsProfile = """{"userId":"u7","email":"fan@example.org","firstName":"Ann","lastName":"Fan",
        "flashUsers":[{"memberId":1001,"regionId":1,"mobileId":"5005"}]}"""

    @Before
    fun setUp() {
        // Runs before each test, so withTickets and the direct repository tests find the SDK set
        // up with the UI plugin.
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        // Clears the global Koin context that the tests also read through GlobalContext, so no
        // test sees another test's objects.
        stopKoin()
    }

    /**
     * Polls at most about 500 times, 10 ms apart, running main-looper tasks in between. On timeout
     * it simply returns, and the following checks fail instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /**
     * Measures with exact specs and lays the view out at 1000 by 2000 from the origin. Without a
     * size a RecyclerView or ViewPager2 binds no item views, so getChildAt and
     * findViewHolderForAdapterPosition would find nothing.
     */
    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
    }

    /**
     * Re-fetches the Robolectric shadow of the ConnectivityManager on each use; the tests change
     * its network state through it.
     */
    private val connectivity get() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * profile is a function called on every profile request, so a test can answer the first
     * request and later ones differently; orders is one fixed answer. The block runs inside use,
     * so the server keeps answering for the whole test body.
     */
    private fun withTickets(profile: () -> Pair<Int, String>, orders: Pair<Int, String>, offline: Boolean = false, block: (AXSYourTicketsActivity) -> Unit) =
        LocalServer(mapOf(
            "GET /unified/v1/users/0/preferences" to { _: HttpExchange -> profile() },
            "GET /accounts/v1/users/u7/orders" to { _: HttpExchange -> orders },
        )).use {
            // Loads the profile with a fixed token pair before the activity exists, so the screen
            // starts with the flash user already known.
            AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
            // offline=true makes the default network inactive before the activity opens.
            connectivity.setDefaultNetworkActive(!offline)
            block(Robolectric.buildActivity(AXSYourTicketsActivity::class.java, AXSYourTicketsActivity.getIntent(app, true)).setup().get())
        }

    @Test
    fun anOrderWithIssuedBarcodesOpensItsOutbox() = withTickets({ 200 to fsProfile }, 200 to """{"orders":[{"orderId":"o1",
        "regionId":1,"event":{"eventId":"e1","title":"Next show","startDate":"2030-05-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t2","section":"A","row":"3","seat":"10","status":"active"},
                   {"ticketId":"t1","section":"A","row":"3","seat":"9","status":"active","renderedBarcode":"OUTBOX-1"}]}]}""") { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
        waitFor { list.adapter!!.itemCount > 0 }
        list.layOut()
        // Tapping the first laid-out row opens that order.
        list.getChildAt(0).performClick()

        var pager: ViewPager2? = null
        // The lookup is repeated on each pass because the outbox screen is added only after the
        // tap; the loop stops once the pager has an adapter.
        waitFor { pager = activity.findViewById(R.id.axs_outbox_barcode_list); pager?.adapter != null }
        // Lays out the whole window so the pager binds its current page.
        activity.window.decorView.layOut()
        val adapter = pager!!.adapter!!
        // Seat order: seat 9 has its barcode, seat 10 is not issued yet.
        assertEquals(listOf(0, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // Page 0 is seat 9, whose rendered barcode gives the image a drawable.
        assertNotNull(activity.findViewById<ImageView>(R.id.axs_outbox_list_item_rendered_image).drawable)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.axs_outbox_last_updated).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.axs_outbox_barcode_indicator).visibility)
    }

    @Test
    fun anOrderOfTheMobileIdAccountShowsItsTicketsWithTheMobileIdAndIsTransferredFromThere() = withTickets({ 200 to fsProfile },
        200 to """{"orders":[{"orderId":"o3","memberId":1001,"regionId":1,"event":{"eventId":"e3","title":"Next show",
        "startDate":"2030-05-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t2","section":"A","row":"3","seat":"10","status":"transferred"},
                   {"ticketId":"t3","section":"A","row":"3","seat":"11","status":"active"},
                   {"ticketId":"t1","section":"A","row":"3","seat":"9","status":"active"}]}]}""") { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
        waitFor { list.adapter!!.itemCount > 0 }
        list.layOut()
        list.getChildAt(0).performClick()

        var barcode: ImageView? = null
        // The layout is redone inside the loop because the barcode view appears only after the
        // order's page has loaded.
        waitFor { activity.window.decorView.layOut(); barcode = activity.findViewById(R.id.axs_mobile_id_ticket_barcode); barcode?.drawable != null }
        assertNotNull(barcode!!.drawable)
        // The e-ticket detail pager stays hidden for an order of the Mobile ID account.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.axs_e_ticket_ticket_detail_pager).visibility)
        // The first page is seat 9 even though t1 comes last in the answer, so pages follow seat
        // order: 9, 10, 11.
        assertEquals("Section A, row 3, seat 9", activity.findViewById<TextView>(R.id.axs_mobile_id_ticket_seat).text.toString())

        // The seat given away says so without the code; a page view it leaves behind shows an active seat's code again.
        val pager = activity.findViewById<ViewPager2>(R.id.axs_user_mobile_id_ticket_pager)
        // With no item view cache, page views that leave the screen go to the recycled pool and
        // are bound again later instead of being kept as they were.
        val pages = (pager.getChildAt(0) as RecyclerView).apply { setItemViewCacheSize(0) }
        // Jumps to page i without animation, lays out and returns that page's bound view; the !!
        // fails if the page is not bound.
        fun page(i: Int): View { pager.setCurrentItem(i, false); activity.window.decorView.layOut(); return pages.findViewHolderForAdapterPosition(i)!!.itemView }
        // Visibility of status, barcode, reload and share on a page, in that order.
        val shown = { v: View -> listOf(R.id.axs_mobile_id_ticket_status, R.id.axs_mobile_id_ticket_barcode,
            R.id.axs_mobile_id_ticket_reload_btn, R.id.axs_mobile_id_ticket_share_btn).map { v.findViewById<View>(it).visibility == View.VISIBLE } }
        val given = page(1)
        assertEquals("Transferred", given.findViewById<TextView>(R.id.axs_mobile_id_ticket_status).text.toString())
        assertEquals(listOf(true, false, false, false), shown(given))
        // Moving to page 2 pushes page 0 off screen; returning to page 0 then shows whether a
        // recycled view keeps state from the transferred seat.
        page(2)
        val active = page(0)
        assertEquals(listOf(false, true, true, true), shown(active))
        assertNotNull(active.findViewById<ImageView>(R.id.axs_mobile_id_ticket_barcode).drawable)

        // The transfer button on the Mobile ID screen leads to the recipient step.
        activity.findViewById<Button>(R.id.axs_user_mobile_id_transfer).performClick()
        waitFor { activity.findViewById<View>(R.id.axs_recipient_tickets) != null }
        assertNotNull(activity.findViewById<View>(R.id.axs_recipient_tickets))
    }

    @Test
    fun aListedSeatOfAMobileIdOrderOpensItsListing() = withTickets({ 200 to fsProfile },
        200 to """{"orders":[{"orderId":"o4","memberId":1001,"regionId":1,"event":{"eventId":"e4","title":"Big game",
        "startDate":"2030-06-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t4","section":"B","row":"2","seat":"7","status":"listed",
        "listing":{"listingId":"L5","ticketIds":["t4"],"price":"40","created":"2030-04-01T10:00:00Z"}}]}]}""") { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
        waitFor { list.adapter!!.itemCount > 0 }
        list.layOut()
        list.getChildAt(0).performClick()

        var link: View? = null
        waitFor { activity.window.decorView.layOut(); link = activity.findViewById(R.id.axs_mobile_id_ticket_listing_btn); link?.isShown == true }
        assertTrue(link!!.isShown)
        link!!.performClick()
        var retract: View? = null
        waitFor { retract = activity.findViewById(R.id.axs_listing_details_retract_btn); retract != null }
        // findNavController walks up from the retract button to the NavController that hosts it.
        // Its current entry must be the review-listing destination, whose listingId argument comes
        // from the ticket's listing.
        val entry = Navigation.findNavController(retract!!).currentBackStackEntry!!
        assertEquals(R.id.axs_review_listing_fragment, entry.destination.id)
        assertEquals("L5", entry.arguments!!.getString("listingId"))
    }

    @Test
    fun aTicketTheScanHubReportsIsPatchedIntoTheKeptOrders() {
        val hub = "/tickets/v1/hubs/scans"
        var handshake = false
        // The scan moves ticket t1 of order o1 to Cancelled.
        val scan = """{"type":1,"target":"TicketScanned","arguments":[{"orderId":"o1","ticketId":"t1","status":"Cancelled"}]}"""
        LocalServer(mapOf(
            "GET /unified/v1/users/0/preferences" to { _: HttpExchange -> 200 to fsProfile },
            "POST $hub/negotiate" to { _ -> 200 to """{"connectionId":"c1","connectionToken":"c1","negotiateVersion":1,
                "availableTransports":[{"transport":"LongPolling","transferFormats":["Text"]}]}""" },
            // The hub answers the client's handshake, then reports the scan.
            "POST $hub" to { _ -> handshake = true; 200 to "" },
            "GET $hub" to { _ -> 200 to if (handshake) "{}\u001e$scan\u001e".also { handshake = false } else "" },
            "DELETE $hub" to { _ -> 202 to "" },
        )).use {
            AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
            val tickets = GlobalContext.get().get<TicketsRepository>()
            val event = AXSEvent("e1", "Next show", AXSEvent.EventDate(Date()), AXSVenue("v1", "Hall"))
            // The cache holds order o1 with tickets t1 and t2 before listening starts, so the scan
            // has an order to patch.
            tickets.savedOrderHistoryIntoCache(AXSOrderHistory(listOf(AXSOrder("o1", event, listOf(AXSTicket("t1"), AXSTicket("t2"))))))

            val scans = LinkedBlockingQueue<AXSOrderHistory>()
            // The callback puts each patched history in a queue that the test thread can wait on;
            // the socket is taken from the use case's result so it can be closed.
            val socket = GlobalContext.get().get<ListenForBarcodeScan>()(ListenForBarcodeScan.Request { scans.put(it) }).data!!.socket
            // Waits up to ten seconds for the first patch. A null result means no scan arrived,
            // and the !! below then fails.
            val patched = scans.poll(10, TimeUnit.SECONDS)
            // Closed before the assertions, so the connection ends even when they fail.
            socket.close()
            // t1 takes the scanned Cancelled status, while t2, untouched by the scan, stays
            // Active.
            assertEquals(listOf(AXSTicket.Status.Cancelled, AXSTicket.Status.Active), patched!!.orders.single().tickets.map { it.status })
            // The patched history is also what the repository now returns from its cache.
            assertEquals(patched, tickets.getCachedOrderHistory())
        }
    }

    @Test
    fun offlineTheYourTicketsNoticeOpensTheMobileIdAndAFailedRefreshIsReported() {
        var profileCalls = 0
        // The first profile request, made by withTickets, gets fsProfile; every later one and
        // every orders request gets 503. The network also starts inactive.
        withTickets({ if (profileCalls++ == 0) 200 to fsProfile else 503 to "{}" }, 503 to "{}", offline = true) { activity ->
            assertFalse(app.hasInternetConnection)
            val banner = activity.findViewById<AXSBanner>(R.id.axs_your_tickets_banner)
            waitFor { banner.visibility == View.VISIBLE }
            (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<Button>().single().performClick()

            var pager: ViewPager2? = null
            waitFor { pager = activity.findViewById(R.id.axs_user_mobile_id_barcode_pager); pager?.adapter != null }
            activity.window.decorView.layOut()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.axs_no_upcoming_events_fs_no_internet_label).visibility)
            // One barcode page, matching the profile's single flash user.
            assertEquals(1, pager!!.adapter!!.itemCount)
            assertNotNull(activity.findViewById<ImageView>(R.id.axs_list_item_user_mobile_id_content_barcode).drawable)

            // Every profile request after the first now answers 503, so a refresh that asks the
            // server again fails, and the failure shows on the error banner.
            activity.findViewById<Button>(R.id.axs_list_item_user_mobile_id_content_barcode_refresh_btn).performClick()
            val errorBanner = activity.findViewById<AXSBanner>(R.id.axs_no_upcoming_events_fs_no_internet_banner)
            waitFor { errorBanner.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, errorBanner.visibility)
        }
    }

    @Test
    fun backOnlineWithoutUpcomingEventsTheEmptyScreenOffersTheEventsOnSale() =
        withTickets({ 200 to fsProfile }, 503 to "{}", offline = true) { activity ->
            val banner = activity.findViewById<AXSBanner>(R.id.axs_your_tickets_banner)
            waitFor { banner.visibility == View.VISIBLE }
            connectivity.setDefaultNetworkActive(true)
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The network is made active and given the INTERNET capability; the assertion below
            // confirms that the two together count as a connection.
            connectivity.setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            assertTrue(app.hasInternetConnection)
            (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<Button>().single().performClick()

            var seeAll: Button? = null
            waitFor { seeAll = activity.findViewById(R.id.axs_no_upcoming_events_fs_no_events_see_all_btn); seeAll != null }
            val heard = mutableListOf<String>()
            // The receiver is registered before the tap, so the broadcast sent by the tap is
            // caught.
            LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { heard += intent.action!! }
            }, IntentFilter(InAppBroadcast.SeeAllOffers.action))
            seeAll!!.performClick()
            // LocalBroadcastManager hands broadcasts to receivers through a main-thread handler,
            // so the looper must run before heard is checked.
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(InAppBroadcast.SeeAllOffers.action), heard)

            // The screen's mode: the Mobile ID offline, or online while the orders load.
            val model = GlobalContext.get().get<NoUpcomingEventsViewModel>()
            // Each call updates the same model with an empty order history and reads the resulting
            // mode, overwriting the previous result.
            fun mode(loading: Boolean, internet: Boolean) = model.apply { updateMode(loading, AXSOrderHistory(), internet) }.mode
            // No loading and no internet gives FSNoInternet. Loading with internet gives MobileId.
            // Internet with loading done and no orders gives FSNoEvents.
            assertEquals(Mode.FSNoInternet, mode(loading = false, internet = false))
            assertEquals(Mode.MobileId, mode(loading = true, internet = true))
            assertEquals(Mode.FSNoEvents, mode(loading = false, internet = true))
        }
}
