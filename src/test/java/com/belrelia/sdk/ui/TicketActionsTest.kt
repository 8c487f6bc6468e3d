/*
 * Tests the ticket actions reached from the user's orders: recalling and making transfers,
 * sharing, retracting a listing, sharing a seat locator and donating a refund. withTickets serves
 * a fixed profile and the given orders next to each test's routes, signs in by reloading the
 * profile, opens the tickets screen and waits for rows before running the body. withStandIn
 * instead signs a fan into AxsStandInServer with one two-ticket order, so later state can be read
 * back from the server's account objects. Requests handled by record keep their bodies in bodies
 * for the closing asserts. waitFor, forced layouts and dialog lookups let each step wait for
 * asynchronous screens.
 */
package com.belrelia.sdk.ui

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSCharity
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.belrelia.sdk.ui.content.tickets.details.donations.AXSDonationsActivity
import com.belrelia.sdk.ui.content.tickets.details.transferred.AXSTransferDetailsActivity
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpExchange
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import standin.axs.AxsStandInServer
import java.net.URL

/** The actions on an order's tickets, from the user's orders in the your-tickets screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketActionsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * User u7 is the id that the orders route path is built from.
     */
    private val profile = """{"userId":"u7","email":"fan@example.org","firstName":"Ann"}"""
    /**
     * Holds the last request body for each "METHOD path".
     */
    private val bodies = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun record(ex: HttpExchange, reply: String): Pair<Int, String> {
        bodies["${ex.requestMethod} ${ex.requestURI.path}"] = ex.requestBody.reader().readText()
        return 200 to reply
    }

    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    private fun withTickets(orders: String, routes: Map<String, (HttpExchange) -> Pair<Int, String>>, block: (AXSYourTicketsActivity, RecyclerView) -> Unit) =
        LocalServer(routes + mapOf(
            "GET /unified/v1/users/0/preferences" to { _ -> 200 to profile },
            "GET /accounts/v1/users/u7/orders" to { _ -> 200 to """{"orders":[$orders]}""" },
        )).use {
            // The right-hand map wins on a duplicate key, so the profile and orders routes here
            // override a test route with the same key. Signing in before the activity exists makes
            // the screen open with the user's orders.
            AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
            val activity = Robolectric.buildActivity(AXSYourTicketsActivity::class.java, AXSYourTicketsActivity.getIntent(app, true))
                .setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
            // Orders load asynchronously, so the body starts only once the list has a row.
            waitFor { list.adapter!!.itemCount > 0 }
            block(activity, list)
        }

    /**
     * The single ticket is already transferred. Its recipient's transferActionId ta9 is what a
     * recall must send.
     */
    private val pendingTransfer = """{"orderId":"o3","memberId":"1001","regionId":1,"event":{"eventId":"e3","title":"Given away",
        "startDate":"2031-05-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t3","section":"A","row":"3","seat":"12","status":"transferred",
        "transferRecipient":{"firstName":"Bo","lastName":"Friend","email":"bo@example.org","transferActionId":"ta9"}}]}"""

    @Test
    fun aPendingTransferIsRecalledFromTheTransferredOrders() = withTickets(
        pendingTransfer,
        mapOf("POST /tickets/v1/transfers/recall" to { ex -> record(ex, "") }),
    ) { activity, list ->
        activity.findViewById<TabLayout>(R.id.axs_your_tickets_tabs).getTabAt(1)!!.select()
        // The same list shows the orders of the selected tab; layout makes its first row exist for
        // the tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        var recall: View? = null
        waitFor { recall = activity.findViewById(R.id.axs_transfer_details_recall_btn); recall?.isShown == true }
        recall!!.performClick()
        // Confirms the recall prompt that the button opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val success = app.getString(R.string.axs_transfer_details_revoke_success_title)
        waitFor { dialogTitle() == success }
        assertEquals(success, dialogTitle())
        // The recall request must carry ta9, the transfer action id from the ticket's recipient.
        assertTrue(bodies.getValue("POST /tickets/v1/transfers/recall").contains("\"transferActionIds\":[\"ta9\"]"))
    }

    /**
     * Skips the tickets screen: the order comes from the use case and goes straight to the
     * transfer details screen with the recipient's email.
     */
    @Test
    fun theHostsTransferReviewRecallsAndAnswersThatTheTicketsCameBack() = LocalServer(mapOf(
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to profile },
        "GET /accounts/v1/users/u7/orders" to { _ -> 200 to """{"orders":[$pendingTransfer]}""" },
        "POST /tickets/v1/transfers/recall" to { ex -> record(ex, "") },
    )).use {
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
        // single fails unless exactly one order came back.
        val order = AXSSDK.getUser().tickets.getOrderHistory.invoke(GetOrderHistory.Request()).data!!.history.orders.single()
        val activity = Robolectric.buildActivity(AXSTransferDetailsActivity::class.java,
            AXSTransferDetailsActivity.getIntent(app, order, "bo@example.org")).setup().get()
        var recall: View? = null
        waitFor { recall = activity.findViewById(R.id.axs_transfer_details_recall_btn); recall?.isShown == true }
        recall!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val success = app.getString(R.string.axs_transfer_details_revoke_success_title)
        waitFor { dialogTitle() == success }
        // The neutral button dismisses the success dialog; the screen then finishes with a result
        // that flags the recall.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(AXSTransferDetailsActivity.KEY_RESULT_RECALLED, false))
    }

    /**
     * Two active tickets in order o2 of member 1001; the member id goes into the transfer path.
     */
    private val twoTickets = """{"orderId":"o2","memberId":"1001","regionId":1,"event":{"eventId":"e2","title":"Next show",
        "startDate":"2030-05-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t1","section":"A","row":"3","seat":"11","status":"active"},
                   {"ticketId":"t2","section":"A","row":"3","seat":"12","status":"active"}]}"""

    /** Opens the order, taps [button] and fills the recipient form (the ticket t1 left out). */
    private fun sendFromOrder(activity: AXSYourTicketsActivity, list: RecyclerView, button: Int) {
        // Lays out the orders list so its first row exists, then opens that order's details.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        waitFor { activity.findViewById<View>(button)?.isShown == true }
        assertTrue(activity.findViewById<View>(button).isShown)
        activity.findViewById<View>(button).performClick()
        var tickets: RecyclerView? = null
        waitFor { tickets = activity.findViewById(R.id.axs_recipient_tickets); tickets?.isShown == true }
        tickets!!.measure(0, 0); tickets!!.layout(0, 0, 1000, 2000)
        // The transfer and share tests expect only t2 in what is sent, which comes from this tap
        // on row 1.
        tickets!!.getChildAt(1).performClick()
        activity.findViewById<EditText>(R.id.axs_recipient_first_name).setText("Bo")
        activity.findViewById<EditText>(R.id.axs_recipient_last_name).setText("Friend")
        activity.findViewById<EditText>(R.id.axs_recipient_email).setText("bo@example.org")
        // Continue submits the recipient details and leads to the confirmation step.
        activity.findViewById<View>(R.id.axs_recipient_continue_btn).performClick()
    }

    @Test
    fun chosenTicketsAreTransferredToTheRecipientFromTheOrder() = withTickets(
        twoTickets, mapOf("POST /tickets/v1/members/1001/transfers" to { ex -> record(ex, """{"success":true}""") }),
    ) { activity, list ->
        sendFromOrder(activity, list, R.id.axs_e_ticket_transfer_btn)
        var confirm: View? = null
        waitFor { confirm = activity.findViewById(R.id.axs_transfer_details_confirm_btn); confirm?.isShown == true }
        confirm!!.performClick()
        val success = app.getString(R.string.axs_transfer_details_transfer_success_title)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null && dialogTitle() == success }
        assertEquals(success, dialogTitle())
        // The body must name t2 alone and carry the recipient's email.
        val body = bodies.getValue("POST /tickets/v1/members/1001/transfers")
        assertTrue(body, body.contains("\"ticketIds\":[\"t2\"]") && body.contains("\"email\":\"bo@example.org\""))
    }

    /**
     * bo's account is created first, so the share has a recipient on the server. After sharing,
     * signing in as bo shows the order in the chosen tab, and the server's copy of bo's order
     * holds only t2.
     */
    @Test
    fun chosenTicketsOfAnAccountWithoutAMobileIdAreSharedAndShowInTheRecipientsSharedTab() = withStandIn {
        val bo = addAccount("bo@example.org", "password", "Bo", "Friend")
        val activity = yourTickets()
        sendFromOrder(activity, activity.findViewById(R.id.axs_your_tickets_list), R.id.axs_e_ticket_share_btn)
        var confirm: View? = null
        waitFor { confirm = activity.findViewById(R.id.axs_review_share_confirm_btn); confirm?.isShown == true }
        confirm!!.performClick()
        val success = app.getString(R.string.axs_etickets_review_share_success_title)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null && dialogTitle() == success }
        assertEquals(success, dialogTitle())

        // Switches the signed-in user to bo; the screen built next lists bo's orders.
        runBlocking { GlobalContext.get().get<AuthFlow>().signIn("bo@example.org", "password") }
        val theirs = yourTickets()
        // Tab index 2 is selected before the rows are read.
        theirs.findViewById<TabLayout>(R.id.axs_your_tickets_tabs).getTabAt(2)!!.select()
        val list = theirs.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
        val title = { list.getChildAt(0)?.findViewById<TextView>(R.id.axs_your_tickets_order_title)?.text?.toString() }
        // Layout is forced on every poll, since the rows arrive asynchronously after the tab
        // change.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); title() == "Next show" }
        assertEquals("Next show", title())
        // bo's account must hold a single order with a single ticket, t2.
        assertEquals("t2", bo.orders.single().getAsJsonArray("tickets").single().asJsonObject["ticketId"].asString)
    }

    /**
     * The server answers the transfer with 428 and a message, and the screen must then ask for a
     * phone number for a one-time code.
     */
    @Test
    fun aTransferTheServerGuardsAsksForTheOneTimePasswordSteps() = withTickets(
        twoTickets, mapOf("POST /tickets/v1/members/1001/transfers" to { _ -> 428 to """{"message":"OTP required"}""" }),
    ) { activity, list ->
        sendFromOrder(activity, list, R.id.axs_e_ticket_transfer_btn)
        var confirm: View? = null
        waitFor { confirm = activity.findViewById(R.id.axs_transfer_details_confirm_btn); confirm?.isShown == true }
        confirm!!.performClick()
        waitFor { activity.findViewById<View>(R.id.axs_otp_phone_number_input)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.axs_otp_phone_number_input).isShown)
    }

    /**
     * Ticket t4 is listed under L5. Retracting it must reach the delete route for listing L5 of
     * order o4, which record captures.
     */
    @Test
    fun aResaleListingIsRetractedFromItsTicketsPage() = withTickets(
        """{"orderId":"o4","memberId":"1001","regionId":1,"event":{"eventId":"e4","title":"Big game",
        "startDate":"2030-06-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t4","section":"B","row":"2","seat":"7","status":"listed",
        "listing":{"listingId":"L5","ticketIds":["t4"],"price":"40","created":"2030-04-01T10:00:00Z"}}]}""",
        mapOf(
            "GET /tickets/v1/listings/fees" to { _ -> 200 to """{"purchasePrice":40,"connectionFee":4,"salesTaxOnFee":0.32,"admissionTax":0,"totalPrice":35.68}""" },
            "DELETE /tickets/v1/orders/o4/listings/L5" to { ex -> record(ex, "") },
        ),
    ) { activity, list ->
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        var pager: View? = null
        // Waits until the ticket pager has an adapter, then lays it out so its page and the
        // listing button exist.
        waitFor { pager = activity.findViewById(R.id.axs_e_ticket_ticket_detail_pager); (pager as? androidx.viewpager2.widget.ViewPager2)?.adapter != null }
        pager!!.measure(0, 0); pager!!.layout(0, 0, 1000, 1000)
        activity.findViewById<View>(R.id.axs_e_ticket_listing_btn).performClick()
        var retract: View? = null
        waitFor { retract = activity.findViewById(R.id.axs_listing_details_retract_btn); retract?.isShown == true }
        retract!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val success = app.getString(R.string.axs_listing_notification_success_title)
        waitFor { dialogTitle() == success }
        assertEquals(success, dialogTitle())
        // The delete carries no body, so containsKey only checks that the request was made.
        assertTrue(bodies.containsKey("DELETE /tickets/v1/orders/o4/listings/L5"))
    }

    /**
     * Sharing the first ticket's seat locator must write a PNG into the cache and start a send
     * intent that points at it.
     */
    @Test
    fun aTicketsSeatLocatorIsSharedAsAnImage() = withTickets(twoTickets, emptyMap()) { activity, list ->
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        var pager: View? = null
        waitFor { pager = activity.findViewById(R.id.axs_e_ticket_ticket_detail_pager); (pager as? androidx.viewpager2.widget.ViewPager2)?.adapter != null }
        pager!!.measure(0, 0); pager!!.layout(0, 0, 1000, 1000)
        activity.findViewById<View>(R.id.axs_e_ticket_share_seat_locator_btn).performClick()
        var sent: android.content.Intent? = null
        // nextStartedActivity hands out, and removes, the next intent the activity started, or
        // null while there is none, so polling catches the share intent once.
        waitFor { sent = shadowOf(activity).nextStartedActivity; sent != null }
        assertEquals(android.content.Intent.ACTION_SEND, sent!!.action)
        assertEquals("image/png", sent!!.type)
        @Suppress("DEPRECATION")
        val uri = sent!!.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        // The stream URI must come from the app's file provider authority, so receivers can read
        // the cached file.
        assertEquals("com.alriza.core.axs.fileprovider", uri.authority)
        // The file name joins order o2 and ticket t1, and a non-empty file shows the image was
        // written.
        assertTrue(java.io.File(app.cacheDir, "axs_shared/seat_locator_o2_t1.png").length() > 0)
    }

    /**
     * Title of the most recently shown alert dialog, or null when that dialog has no title.
     */
    private fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title?.toString()

    /** Against the stand-in: the signed-in fan (no mobile ID) with the order of two tickets (and its value). */
    private fun withStandIn(block: AxsStandInServer.(AxsStandInServer.Account) -> Unit) = AxsStandInServer().use { server ->
        val fan = server.addAccount("fan@example.org", "password", "Ann", "Fan")
        // The totalPrice of 90.0 is the refund amount that the donation test expects to reach the
        // charity.
        server.addOrder(fan, JsonParser.parseString(twoTickets).asJsonObject.apply { addProperty("totalPrice", 90.0) })
        // Signs the fan in before block runs; block gets the server as receiver and the fan's
        // account as argument.
        runBlocking { GlobalContext.get().get<AuthFlow>().signIn("fan@example.org", "password") }
        server.block(fan)
    }

    /** The signed-in user's tickets, once its list shows. */
    private fun yourTickets() = Robolectric.buildActivity(AXSYourTicketsActivity::class.java, AXSYourTicketsActivity.getIntent(app, true)).setup().get()
        .also { a -> waitFor { a.findViewById<RecyclerView>(R.id.axs_your_tickets_list).adapter!!.itemCount > 0 } }

    /**
     * ticketActionsNeedOtp makes the server demand a code for the transfer. After the phone number
     * is entered and the SMS is requested, the server puts the code on fan.otpCode, and the test
     * types it back.
     */
    @Test
    fun aTransferOfAnAccountThatNeedsACodeGoesThroughOnceTheCodeIsEntered() = withStandIn { fan ->
        fan.ticketActionsNeedOtp = true
        val activity = yourTickets()
        sendFromOrder(activity, activity.findViewById(R.id.axs_your_tickets_list), R.id.axs_e_ticket_transfer_btn)
        var confirm: View? = null
        waitFor { confirm = activity.findViewById(R.id.axs_transfer_details_confirm_btn); confirm?.isShown == true }
        confirm!!.performClick()
        waitFor { activity.findViewById<View>(R.id.axs_otp_phone_number_input)?.isShown == true }

        activity.findViewById<EditText>(R.id.axs_otp_phone_number_input).setText("2025550123")
        activity.findViewById<View>(R.id.axs_otp_phone_number_send_via_sms_btn).performClick()
        // Waits both for the code to exist on the server side and for the screen's code input to
        // show.
        waitFor { fan.otpCode != null && activity.findViewById<View>(R.id.axs_otp_verification_code_input)?.isShown == true }
        activity.findViewById<TextInputLayout>(R.id.axs_otp_verification_code_input).editText!!.setText(fan.otpCode!!)
        activity.findViewById<View>(R.id.axs_otp_verification_code_continue_btn).performClick()
        val success = app.getString(R.string.axs_transfer_details_transfer_success_title)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null && dialogTitle() == success }

        assertEquals(success, dialogTitle())
        val tickets = fan.orders.single().getAsJsonArray("tickets").map { it.asJsonObject }
        // After the code step, t1 must stay active and t2, the ticket chosen, must be transferred.
        assertEquals(listOf("active", "transferred"), tickets.map { it["status"].asString })
    }

    /**
     * The donation starts from the order fetched through the use case and ends with the charity on
     * the screen's result and a refund on the fan's order.
     */
    @Test
    fun theHostsDonationsScreenDonatesTheOrdersRefundToTheCharityPickedOnItsPage() = withStandIn { fan ->
        val order = AXSSDK.getUser().tickets.getOrderHistory.invoke(GetOrderHistory.Request()).data!!.history.orders.single()
        val activity = Robolectric.buildActivity(AXSDonationsActivity::class.java, AXSDonationsActivity.getIntent(app, order)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.axs_donations_web_view)
        // Fetches the page the web view last loaded over HTTP outside the web view, so its markup
        // can be searched.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        // The page's first charity hands itself to the screen's bridge when picked.
        val charity = JsonParser.parseString(Regex("setSelectedCharity\\((.*?)\\)'").find(page)!!.groupValues[1]).asString
        // The capture above is the text between setSelectedCharity( and the next )'; for
        // setSelectedCharity("c1")' it is "c1" with quotes, and JSON parsing strips them. The
        // bridge registered under the name Android then receives that value.
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        // Calls the bridge method the page would call. isAccessible lets reflection invoke it
        // whatever its visibility.
        bridge.javaClass.getMethod("setSelectedCharity", String::class.java).apply { isAccessible = true }.invoke(bridge, charity)
        val confirm = activity.findViewById<View>(R.id.axs_donations_confirm_btn)
        // Confirm is enabled asynchronously after a charity is set, so it is polled.
        waitFor { confirm.isEnabled }
        confirm.performClick()
        waitFor { activity.isFinishing }

        @Suppress("DEPRECATION")
        assertEquals("c1", (shadowOf(activity).resultIntent.getSerializableExtra(AXSDonationsActivity.KEY_CHARITY) as AXSCharity).id)
        val refund = fan.orders.single().getAsJsonObject("refund")
        assertEquals("c1", refund["charityId"].asString)
        // The refund amount must equal the order total of 90.0 set in withStandIn; the zero delta
        // demands an exact match.
        assertEquals(90.0, refund["amount"].asDouble, 0.0)
    }
}
