/*
 * Checks the resale flow that starts from an order's details in the tickets screen. sellFromOrder
 * adds the profile and orders routes to each test's own routes and signs in by reloading the
 * profile. It then runs an optional prime step, opens the tickets screen, taps the first order and
 * then its Sell button, and hands over to the test body. Routes that take requests go through
 * record, which keeps each body under "METHOD path" in bodies for the closing assertions.
 * orderLoads counts order fetches, so a reload can be detected. shown, laidOut and waitFor poll
 * and force layout because the screens load and render asynchronously.
 */
package com.belrelia.sdk.ui

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpExchange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** Selling tickets of an order for resale, from the order's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SellTicketsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the last request body for each "METHOD path"; a second request to the same path
     * replaces the first.
     */
    private val bodies = mutableMapOf<String, String>()
    private lateinit var activity: AXSYourTicketsActivity
    /**
     * Written by the server's handler and read by the test thread, hence volatile, so the test
     * sees each increment.
     */
    @Volatile private var orderLoads = 0

    /**
     * Both tickets carry a price range of 10 to 100, which the price checks test against. The
     * order id o2 appears in the listing and conversion paths.
     */
    private val order = """{"orderId":"o2","memberId":"1001","regionId":1,"event":{"eventId":"e2","title":"Next show",
        "startDate":"2030-05-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t1","section":"A","row":"3","seat":"11","status":"active","minPrice":"10","maxPrice":"100"},
                   {"ticketId":"t2","section":"A","row":"3","seat":"12","status":"active","minPrice":"10","maxPrice":"100"}]}"""

    @Before
    fun setUp() {
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun record(ex: HttpExchange, reply: String): Pair<Int, String> {
        // Reads the whole body before replying; the key has the same form as the route strings,
        // such as "POST /accounts/v1/cards".
        bodies["${ex.requestMethod} ${ex.requestURI.path}"] = ex.requestBody.reader().readText()
        return 200 to reply
    }

    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /**
     * Returns the view once it is found and shown. If it is found but never shown within the wait,
     * it is returned anyway; if it is never found, the !! throws at the lookup.
     */
    private fun <T : View> shown(id: Int): T {
        var view: T? = null
        waitFor { view = activity.findViewById(id); view?.isShown == true }
        return view!!
    }

    /**
     * Forces a measure and layout so the RecyclerView creates its rows, and returns the same list
     * for chaining.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    /** Signs in with [attributes] on the profile, runs [prime], opens the order and taps Sell. */
    private fun sellFromOrder(
        routes: Map<String, (HttpExchange) -> Pair<Int, String>>, attributes: String = "[]", order: String = this.order,
        prime: () -> Unit = {}, block: () -> Unit,
    ) =
        LocalServer(routes + mapOf(
            "GET /unified/v1/users/0/preferences" to { _ ->
                200 to """{"userId":"u7","email":"fan@example.org","firstName":"Ann","attributes":$attributes}"""
            },
            "GET /accounts/v1/users/u7/orders" to { _ -> orderLoads++; 200 to """{"orders":[$order]}""" },
        )).use {
            // In routes + mapOf(...) the right-hand map wins on a duplicate key, so the profile
            // and orders routes defined here override any test route with the same key. The
            // profile is loaded before the screen exists, so the screen opens signed in.
            AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
            // prime runs after sign-in but before the screen is built, so any state it loads is in
            // place when Sell is tapped.
            prime()
            activity = Robolectric.buildActivity(AXSYourTicketsActivity::class.java, AXSYourTicketsActivity.getIntent(app, true))
                .setup().get()
            val orders = activity.findViewById<RecyclerView>(R.id.axs_your_tickets_list)
            // The orders list fills asynchronously. The served order is the only one, so child 0
            // is order o2.
            waitFor { orders.adapter!!.itemCount > 0 }
            laidOut(orders).getChildAt(0).performClick()
            // The order's details open after the row tap, so the Sell button is awaited before the
            // click.
            shown<View>(R.id.axs_e_ticket_sell_btn).performClick()
            block()
        }

    /** Chooses the ticket in [row] (2: t2, 1: t1) and goes on to the listing's terms. */
    private fun chooseTicket(row: Int = 2) {
        val tickets = laidOut(shown(R.id.axs_sell_tickets_list))
        // Ticks the row's check box, then Next moves on to the price and options step.
        tickets.getChildAt(row).findViewById<CheckBox>(R.id.axs_list_item_selectable_ticket_checked).performClick()
        activity.findViewById<View>(R.id.axs_sell_tickets_next_btn).performClick()
    }

    @Test
    fun ticketsAreListedForResaleWithANewPayoutCard() {
        // Holds the card list the server answers with. Adding a card appends c2, so the fetch
        // after the save returns two cards.
        var cards = """[{"id":"c1","type":"visa","lastDigits":"4242","expirationMonth":12,"expirationYear":2031}]"""
        // The fee quote is self-consistent: 40 purchase price minus the 4 connection fee, 0.32 tax
        // on the fee and 0 admission tax gives the 35.68 total.
        sellFromOrder(mapOf(
            "GET /accounts/v1/cards" to { _ -> 200 to """{"cards":$cards}""" },
            "POST /accounts/v1/cards" to { ex ->
                cards = cards.dropLast(1) + """,{"id":"c2","type":"mastercard","lastDigits":"1111"}]"""
                // Before replying, the list string loses its closing bracket and gains the new
                // card plus a new bracket, so [c1] becomes [c1,c2].
                record(ex, """{"card":{"id":"c2","type":"mastercard","lastDigits":"1111"}}""")
            },
            "GET /tickets/v1/listings/fees" to { _ -> 200 to """{"purchasePrice":40,"connectionFee":4,"salesTaxOnFee":0.32,"admissionTax":0,"totalPrice":35.68}""" },
            "POST /tickets/v1/orders/o2/listings" to { ex -> record(ex, """{"id":"L9","listingId":"L9","ticketIds":["t2"],"price":"40"}""") },
        )) {
            chooseTicket()
            // A price of 40 lies inside the tickets' 10 to 100 range, so no range error blocks
            // Next.
            shown<TextInputLayout>(R.id.axs_sell_tickets_price).editText!!.setText("40")
            // The listing body is later expected to carry splitFormat AnyNumber and
            // expirationFormat AtEventStartTime for these two picks.
            activity.findViewById<ExtendSpinner>(R.id.axs_sell_tickets_split_type_spinner).setSelection(1)
            activity.findViewById<ExtendSpinner>(R.id.axs_sell_tickets_expiration_type_spinner).setSelection(4)
            activity.findViewById<View>(R.id.axs_sell_tickets_next_btn).performClick()

            var cardList: RecyclerView? = null
            // Waits until the card chooser has more than one row. With only c1 saved, the second
            // row is tapped, and the wait on the save button that follows shows it opens the
            // add-card form.
            waitFor { cardList = activity.findViewById(R.id.axs_choose_credit_card_list); cardList?.let { laidOut(it).childCount > 1 } == true }
            cardList!!.getChildAt(1).performClick()
            shown<View>(R.id.axs_add_credit_card_save_btn)
            mapOf(R.id.axs_add_credit_card_number to "4111111111111111", R.id.axs_add_credit_card_name_on_card to "Ann Fan",
                R.id.axs_add_credit_card_address1 to "1 Main St", R.id.axs_add_credit_card_city to "Springfield",
                R.id.axs_add_credit_card_zip to "10001").forEach { (id, text) -> activity.findViewById<TextInputLayout>(id).editText!!.setText(text) }
            // The card body sent on save is later expected to carry the state NY.
            activity.findViewById<ExtendSpinner>(R.id.axs_add_credit_card_state_spinner).setSelection(32)
            activity.findViewById<View>(R.id.axs_add_credit_card_expiration_date).performClick()
            // Accepts the date dialog that the expiration field opens, with whatever date it
            // starts on. Idling the looper lets the choice reach the form before save is tapped.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(R.id.axs_add_credit_card_save_btn).performClick()

            // The save posts the card, and the review button is enabled asynchronously after that,
            // so it is polled.
            waitFor { activity.findViewById<View>(R.id.axs_choose_credit_card_review_listing_btn)?.isEnabled == true }
            activity.findViewById<View>(R.id.axs_choose_credit_card_review_listing_btn).performClick()
            shown<CheckBox>(R.id.axs_resale_terms_and_conditions_checkbox).performClick()
            // The server's lowercase type mastercard is expected capitalised in the title format,
            // together with the last digits 1111.
            assertEquals(app.getString(R.string.axs_credit_card_title_format, "Mastercard", "1111"),
                activity.findViewById<android.widget.TextView>(R.id.axs_listing_details_credit_card_name).text.toString())
            shown<View>(R.id.axs_preview_listing_details_list_btn).performClick()
            val success = app.getString(R.string.axs_listing_notification_success_title)
            // The success dialog appears only after the listing POST has answered, so the test
            // waits for its title.
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null && dialogTitle() == success }
            assertEquals(success, dialogTitle())
            // Snapshot of the order fetches so far, so the reload started by the dialog's neutral
            // button can be told apart from earlier loads.
            val loads = orderLoads
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            waitFor { orderLoads > loads }
            assertTrue("the order history is reloaded", orderLoads > loads)
            val card = bodies.getValue("POST /accounts/v1/cards")
            // The body is passed as the assertion message, so a failure prints what was sent.
            assertTrue(card, card.contains("\"cardNumber\":\"4111111111111111\"") && card.contains("\"state\":\"NY\""))
            val listing = bodies.getValue("POST /tickets/v1/orders/o2/listings")
            // The 40 typed into the price field must go out as the number 40.0, and only ticket t2
            // may be listed.
            assertTrue(listing, listing.contains("\"ticketIds\":[\"t2\"]") && listing.contains("\"price\":40.0") &&
                listing.contains("\"splitFormat\":\"AnyNumber\"") && listing.contains("\"expirationFormat\":\"AtEventStartTime\""))
        }
    }

    /**
     * The tickets' range is 10 to 100, from minPrice and maxPrice on each ticket of the order.
     */
    @Test
    fun aPriceOutsideTheTicketsRangeIsRefused() = sellFromOrder(emptyMap()) {
        chooseTicket()
        val price = shown<TextInputLayout>(R.id.axs_sell_tickets_price)
        val next = activity.findViewById<View>(R.id.axs_sell_tickets_next_btn)
        activity.findViewById<ExtendSpinner>(R.id.axs_sell_tickets_split_type_spinner).setSelection(0)
        activity.findViewById<ExtendSpinner>(R.id.axs_sell_tickets_expiration_type_spinner).setSelection(0)
        // 150 is above the 100 maximum, 5 is below the 10 minimum, and 0 gets the format error;
        // each leaves Next disabled. Nothing is awaited between setText and the asserts, so
        // validation runs as the text changes.
        mapOf("150" to R.string.axs_sell_price_range_violation_error, "5" to R.string.axs_sell_price_range_error,
            "0" to R.string.axs_sell_price_format_error).forEach { (text, error) ->
            price.editText!!.setText(text)
            assertEquals(app.getString(error), price.error?.toString())
            assertFalse(next.isEnabled)
        }
        // 60 falls inside 10 to 100, which clears the error and enables Next.
        price.editText!!.setText("60")
        assertNull(price.error)
        assertTrue(next.isEnabled)
    }

    /**
     * Only t1 needs conversion, because the flag is inserted right after its seat 11 field.
     */
    @Test
    fun aTicketThatIsNotDigitalIsConvertedBeforeItIsListed() = sellFromOrder(
        mapOf(
            "POST /tickets/v1/orders/o2/conversion" to { ex -> record(ex, "") },
            "POST /tickets/v1/orders/o2/conversion/status" to { _ -> 200 to """{"converted":false}""" },
        ),
        order = order.replace("\"seat\":\"11\",", "\"seat\":\"11\",\"conversionRequired\":\"true\","),
    ) {
        // Row 1 is t1, the ticket that carries conversionRequired.
        chooseTicket(row = 1)
        shown<TextInputLayout>(R.id.axs_sell_tickets_price).editText!!.setText("40")
        activity.findViewById<ExtendSpinner>(R.id.axs_sell_tickets_split_type_spinner).setSelection(0)
        activity.findViewById<ExtendSpinner>(R.id.axs_sell_tickets_expiration_type_spinner).setSelection(0)
        activity.findViewById<View>(R.id.axs_sell_tickets_next_btn).performClick()
        // Next shows the conversion prompt instead of going on to the listing; its positive button
        // starts the conversion.
        assertEquals(app.getString(R.string.axs_sell_conversion_alert_title), dialogTitle())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val inProgress = app.getString(R.string.axs_sell_conversion_alert_in_progress)
        // The status route answers converted false, so the dialog's message moves to the
        // in-progress text instead of going on.
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString() == inProgress }
        assertEquals(inProgress, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString())
        // The conversion request must name t1, the ticket flagged for conversion.
        assertTrue(bodies.getValue("POST /tickets/v1/orders/o2/conversion").contains("\"ticketIds\":[\"t1\"]"))
    }

    /**
     * prime loads the 1099 status with forceReload before the screen opens, so the REQUIRED answer
     * is already known when Sell is tapped.
     */
    @Test
    fun whileThe1099FormIsStillRequiredSellAsksForTheFormInstead() = sellFromOrder(
        mapOf("GET /accounts/v1/form-1099/info" to { _ -> 200 to """{"status":"REQUIRED"}""" }),
        prime = { AXSSDK.koin.get<Get1099Status>()(Get1099Status.Request(forceReload = true)) },
    ) {
        val alert = app.getString(R.string.axs_form_1099_alert_title)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null && dialogTitle() == alert }
        assertEquals(alert, dialogTitle())
        // The ticket list never appears, which shows that Sell stopped at the form alert.
        assertNull(activity.findViewById<View>(R.id.axs_sell_tickets_list))
    }

    /**
     * The profile carries the attribute temporaryAccount set to true, which makes Sell show the
     * confirm alert instead of the ticket list.
     */
    @Test
    fun aTemporaryAccountIsAskedToConfirmItselfBeforeSelling() =
        sellFromOrder(emptyMap(), attributes = """[{"key":"temporaryAccount","value":"true"}]""") {
            // One drain of the looper is enough for the alert that follows the Sell tap.
            ShadowLooper.idleMainLooper()
            assertEquals(app.getString(R.string.axs_ticket_detail_temp_account_alert_sell_header), dialogTitle())
            assertNull(activity.findViewById<View>(R.id.axs_sell_tickets_list))
        }

    /**
     * Title of the most recently shown alert dialog, or null when that dialog has no title.
     */
    private fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title?.toString()
}
