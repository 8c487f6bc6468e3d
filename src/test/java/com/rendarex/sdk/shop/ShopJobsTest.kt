/*
 * Robolectric tests of the shop's flows running against StandInBackend: products, basket, checkout
 * and payment, orders, pickup and seat-delivery sheets, SEPA and ticket purchases. The tests read
 * and edit the backend's in-memory state under its lock. Before each test the backend is started
 * and the remote config is fetched and stored, and after each test the backend is stopped. Most
 * tests then sign in, wait for the basket manager's first load, and seed a basket through the
 * manager or open activities by intent. Every asynchronous step is awaited with idleUntil, which
 * advances the main looper in 20 ms steps. Helpers find tappable views by their text, lay out
 * RecyclerViews by hand so rows get bound, and render drawables into bitmaps so icons can be
 * compared.
 */
package com.rendarex.sdk.shop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.splashScreen.SplashScreenActivity
import com.garnora.type.CollectionPreferenceType
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonPrimitive
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPTicketsToReserve
import com.rendarex.sdk.activity.payment.SepaActivity
import com.rendarex.sdk.activity.payment.StripeCreditActivity
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment
import com.rendarex.data.client.model.v2.OrderType
import com.stripe.android.view.CardInputWidget
import com.stripe.android.withStripePaying
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet
import java.math.BigDecimal
import java.time.Duration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.body.StripeTokenBody
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.result
import com.rendarex.data.util.optionalValue
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.basket.BasketActivity
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity
import com.rendarex.sdk.activity.purchase.OrdersActivity
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.sdk.activity.product.ProductDetailActivity
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment
import com.rendarex.sdk.fragment.product.BottomSheetVariantFragment
import com.rendarex.sdk.fragment.product.ProductDetailFragment
import com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** The shop's jobs in the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    /**
     * The Application Robolectric created for this test; every activity and resource lookup below
     * goes through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The backend must be up before the remote config fetch below, which it answers.
        StandInBackend.start()
        // what the splash does first: the remote config, stored
        val remote = RendaRexCommon.getComponent().remoteConfigInteractor()
        var keys: List<RemoteKey>? = null
        remote.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe({ keys = it }, { throw it })
        idleUntil("remote config") { keys != null }
        // keys!! holds because idleUntil only returns once keys is non-null. Storing happens on
        // the test thread after the wait.
        remote.storeRemoteConfig(keys!!)
    }

    @After
    fun stop() = StandInBackend.stop()

    private fun signIn() {
        // as the app's e-mail login does: profile and token saved
        val data = DataComponentInjector.getComponent()
        // blockingGet holds the test thread until the login has answered, so the tests that follow
        // start signed in.
        LoginCliveInteractorImpl(data.preferences()) { data.oauthManager() }.login("fan@example.com", "fan-password").blockingGet()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        // Allows 20 s of wall-clock time. idleFor also moves the paused looper's clock on by 20 ms
        // each round, so delayed posts such as timers fire, which a plain idle() would not do.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * The basket manager, made here (each test's app makes its own), once its first load (started when it is made) has answered,
     * so that load can't overwrite a basket made here. A second load would leave the first one's answer free to come last.
     */
    private fun basketManager() = RendaRexCommon.getComponent().basketManager().also { m ->
        idleUntil("the basket loads") { m.basket.hasValue() }
    }

    /**
     * Finds a view by id; a missing view fails the test with a NullPointerException at this call.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** A card saved earlier (the Stripe source the add-card screen registers), selected as the login screen does once signed in. */
    private fun savedCard() {
        // The payment source is posted straight to the API. updatePaymentSources(null) then
        // reloads the list, and the wait ends once a source has been selected.
        RendaRex.getComponent().rendaRexApiServiceV3().postPaymentSource(StripeTokenBody("src_4242", PaymentType.STRIPE.text)).blockingGet()
        val cards = RendaRexCommon.getComponent().defaultPaymentManager()
        cards.updatePaymentSources(null)
        idleUntil("the saved card") { cards.selectedPaymentSource != null }
    }

    /**
     * Waits for the basket to hold a value before checking out, since checkout works on the
     * current basket.
     */
    private fun placeOrder(basket: BasketManageable): Order {
        idleUntil("the basket") { basket.basket.optionalValue != null }
        var placed: Order? = null
        // placed stays null until the callback delivers an Order result, so any other outcome ends
        // in idleUntil's timeout.
        basket.checkout(null, false) { placed = it.result as Order? }
        idleUntil("the order") { placed != null }
        return placed!!
    }

    /**
     * Collects the text of every TextView under view, depth-first. Buttons extend TextView, so
     * their labels count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view that is tappable and shows the text. */
    private fun tappable(view: View, text: String): View? = view.takeIf { it.hasOnClickListeners() && text in texts(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it), text) } }

    /** Opens the seat service outlet as the app does and confirms the location on its seat sheet. */
    private fun confirmTheLocationAtTheSeatService(): Pair<FulfilmentPointActivity, () -> View?> {
        // Opens outlet "3" directly by its id extra, as the app's own intent would.
        val outlet = Robolectric.buildActivity(FulfilmentPointActivity::class.java,
            Intent(app, FulfilmentPointActivity::class.java).putExtra(FulfilmentPointActivity.FULFILMENT_POINT_ID, "3")).setup().get()
        // Looked up on each call because the sheet fragment can be replaced. It gives null while
        // no sheet, or more than one, is present.
        val sheet = { outlet.supportFragmentManager.fragments.filterIsInstance<SeatDeliveryBottomSheet>().singleOrNull()?.view }
        idleUntil("the seat sheet") { sheet()?.findViewById<View>(R.id.confirmLocationButton) != null }
        sheet()!!.find<View>(R.id.confirmLocationButton).performClick()
        // The lambda is returned with the activity so the caller can keep reading whatever the
        // sheet shows next.
        return outlet to sheet
    }

    /** Chooses the seat of the fan's next ticket on the seat form, back to the outlet. */
    private fun chooseTheSeatAtTheSeatService() {
        // After the location is confirmed, the same sheet goes on to show the seat form.
        val (outlet, sheet) = confirmTheLocationAtTheSeatService()
        // the seat form, filled in from the ticket
        idleUntil("the seat form") { sheet()?.findViewById<View>(R.id.formSubmitButton) != null }
        sheet()!!.find<View>(R.id.formSubmitButton).performClick()
        // A resumed FulfilmentPointFragment means the sheet has finished and the outlet is in
        // front again.
        idleUntil("the outlet") { outlet.supportFragmentManager.fragments.any { it is FulfilmentPointFragment && it.isResumed } }
    }

    /** The product screen for a product and fulfilment point, once it can add to the basket. */
    /** Ready once the product shows and the basket that the screen loads as it opens has come. */
    private fun productScreen(intent: Intent): ProductDetailActivity {
        // The basket is subscribed to before the screen opens, and before is taken after
        // subscribing. If the basket already holds a value and replays it, published is 1 and
        // before is 1, so the wait needs a second value from the load the screen starts.
        var published = 0
        val basket = RendaRexCommon.getComponent().basketManager().basket.subscribe { published++ }
        val before = published
        return Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get().also { screen ->
            idleUntil("the product and the basket") { screen.findViewById<View>(R.id.addToBasket).isEnabled && published > before }
            // Disposed once ready, so the count stops and the subscription does not outlive the
            // helper.
            basket.dispose()
        }
    }

    @Test
    fun productDetailTakesVariantModifierAndQuantityIntoTheBasket() {
        signIn()
        basketManager()
        // Product "pr1" at fulfilment point "1".
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java,
            ProductDetailActivity.newIntent(app, "pr1", "1")).setup().get()
        val screen = activity.findViewById<View>(R.id.productContainer)
        idleUntil("the product") { screen.find<TextView>(R.id.productTitle).text.isNotEmpty() }
        assertEquals("Burger", screen.find<TextView>(R.id.productTitle).text.toString())
        // two variants: none chosen, no adding yet
        assertEquals(app.getString(R.string.choose_one), screen.find<TextView>(R.id.variantTitle).text.toString())
        assertFalse(screen.find<View>(R.id.addToBasket).isEnabled)

        // Tapping the variant card opens the variant bottom sheet, found below in the activity's
        // fragment manager.
        screen.find<View>(R.id.variantCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetVariantFragment>().single()
        val variants = sheet.requireView().find<RecyclerView>(R.id.variantList)
        // The sheet's list is laid out by hand so its row view holders exist.
        layOut(variants)
        variants.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Large, 10.50
        idleUntil("the variant") { screen.find<TextView>(R.id.variantTitle).text.toString() == "Large" }

        val modifiers = screen.find<RecyclerView>(R.id.modifiersList)
        layOut(modifiers)
        modifiers.findViewHolderForAdapterPosition(0)!!.itemView.find<View>(R.id.item_add_button).performClick() // cheese +1.00
        screen.find<View>(R.id.productAddQuantity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Quantity starts at 1, and one tap on add makes 2.
        assertEquals("2", screen.find<TextView>(R.id.productQuantity).text.toString())

        screen.find<View>(R.id.addToBasket).performClick()
        val basket = RendaRexCommon.getComponent().basketManager().basket
        idleUntil("the basket") { basket.optionalValue != null }
        val item = basket.optionalValue!!.items!!.single()
        assertEquals(listOf("v2", "2", "m1"), listOf(item.productVariant?.id, item.quantity.toString(),
            item.productModifierItems?.single()?.productModifierItem?.id))
        // (10.50 for Large + 1.00 for cheese) × 2 = 23.00, which is 2300 in minor units.
        assertEquals(2300, basket.optionalValue!!.netAmount?.toInt())
    }

    @Test
    fun aProductCardOnTheShopTabAddsItsProductAtTheCardsFulfilmentPoint() {
        signIn()
        val basket = basketManager()
        // The splash is opened with a shop link, and the intent it starts next is used to build
        // the main screen.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://shop"))).setup().get()
        var next: Intent? = null
        // The intent is kept as soon as it appears, because nextStartedActivity removes it from
        // the queue.
        idleUntil("the main screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil("the product cards") { tappable(main.window.decorView, "Lemonade") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap within 600 ms of the clock's start counts as a double tap
        // Cleared so that the next started activity read after the tap is the product screen and
        // nothing earlier.
        shadowOf(app).clearNextStartedActivities()
        tappable(main.window.decorView, "Lemonade")!!.performClick()

        // the card names its widget's fulfilment point
        productScreen(shadowOf(app).nextStartedActivity).findViewById<View>(R.id.addToBasket).performClick()
        idleUntil("the basket") { basket.basket.optionalValue != null }
        val item = basket.basket.optionalValue!!.items!!.single()
        // The item is pr2 at fulfilment point "1", the point named by the card.
        assertEquals(listOf("pr2", "1"), listOf(item.product?.id, item.fulfilmentPoint?.id))
    }

    @Test
    fun aSecondProductJoinsTheBasketAndAQuantityOfNoneRemovesAnItem() {
        signIn()
        val basket = basketManager()
        // The basket starts with one pr1 (variant v1, point "1"); the second product is added
        // through its screen below.
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr1", "v1", "1", 1, null), null, null)
        idleUntil("the basket") { basket.basket.optionalValue != null }

        productScreen(ProductDetailActivity.newIntent(app, "pr2", "1")).findViewById<View>(R.id.addToBasket).performClick()
        idleUntil("the second item") { basket.basket.optionalValue!!.items!!.size == 2 }
        val (burger, lemonade) = basket.basket.optionalValue!!.items!!
        assertEquals(listOf("pr1", "pr2"), listOf(burger.product?.id, lemonade.product?.id))
        // The net amount is the sum of the two items' prices in minor units: 850 + 400 = 1250.
        assertEquals(850 + 400, basket.basket.optionalValue!!.netAmount)

        // Setting the burger's quantity to 0 by its item id removes it, leaving only the lemonade.
        basket.setItemQuantity(BasketRequestItem(burger.id, "pr1", "v1", "1", 0, null), null, null)
        idleUntil("the burger to go") { basket.basket.optionalValue!!.items!!.map { it.id } == listOf(lemonade.id) }
    }

    @Test
    fun aSoldOutProductIsRefusedWithTheOutOfStockMessage() {
        signIn()
        basketManager()
        productScreen(ProductDetailActivity.newIntent(app, "pr3", "1")).findViewById<View>(R.id.addToBasket).performClick()
        // Waits for a showing dialog that contains both the out-of-stock title and the product's
        // sold-out message.
        idleUntil("the out-of-stock message") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }
            ?.containsAll(listOf(app.getString(R.string.out_of_stock_title), "Hot dog is sold out")) == true }
    }

    @Test
    fun anAddAtAProductsSecondFulfilmentPointKeepsThatPointsSeatInTheBasket() {
        signIn()
        val basket = basketManager()
        // The seat is chosen first, so a seat is on record before the basket is made.
        chooseTheSeatAtTheSeatService()
        // popcorn is sold at the North Bar too, listed before the seat service
        synchronized(StandInBackend.lock) { StandInBackend.state.find("products", "pr5")!!.getAsJsonArray("fulfilmentPoints").apply { set(0, JsonPrimitive("1")); add("3") } }
        basket.createNewBasket(true, "2", BasketRequestItem(null, "pr5", "v6", "3", 1, null), null, null)
        idleUntil("the basket") { basket.basket.optionalValue != null }

        productScreen(ProductDetailActivity.newIntent(app, "pr5", "3")).findViewById<View>(R.id.addToBasket).performClick()
        // Quantity 2 on a single item means the screen's add joined the existing popcorn instead
        // of creating a new row.
        idleUntil("the second popcorn") { basket.basket.optionalValue!!.items!!.single().quantity == 2 }
        // The placed order carries the section, row and seat chosen on the seat form.
        assertEquals(mapOf("section" to "North", "row" to "C", "seat" to "12"), placeOrder(basket).seatInfo)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun basketShowsItsItemsAndCheckoutPlacesTheOrder() {
        signIn()
        val basket = basketManager()
        // Three lemonades (pr2, v3) at point "1".
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr2", "v3", "1", 3, null), null, null)
        idleUntil("the basket") { basket.basket.optionalValue != null }
        savedCard()

        val activity = Robolectric.buildActivity(BasketActivity::class.java, BasketActivity.newIntent(app)).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.basketRecyclerView)
        idleUntil("the basket rows") { rows.adapter!!.itemCount > 0 }
        assertEquals("North Bar", activity.findViewById<TextView>(R.id.basket_subtitle).text.toString())
        assertEquals(3, rows.adapter!!.itemCount) // item, its price row, the total
        layOut(rows) // at 3, the minus: not the delete icon quantity 1 shows
        val minus = rows.findViewHolderForAdapterPosition(1)!!.itemView.find<ImageView>(R.id.item_remove_button).drawable
        // Both icons are rendered at 24×24 and their pixels compared: the minus icon must not
        // match the delete icon.
        assertFalse(pixels(minus).sameAs(pixels(app.getDrawable(R.drawable.ic_basket_delete)!!)))

        activity.findViewById<View>(R.id.basketCheckoutButton).performClick()
        idleUntil("the checkout") { activity.supportFragmentManager.fragments.any { it is BasketCheckoutFragment && it.isResumed } }
        val total = activity.findViewById<TextView>(R.id.checkoutTotalAmount)
        idleUntil("the order total") { total.text.isNotEmpty() }
        // 3 × 400 = 1200 in minor units.
        assertEquals(PriceUtil.formatProductPrice(app, 1200), total.text.toString())
        val card = activity.findViewById<TextView>(R.id.paymentMethodText)
        // The card is shown by the label for the default Stripe method followed by the card's
        // name.
        idleUntil("the saved card by its reference") { card.text.toString() == app.getString(R.string.stripe_payment_method_default) + " Card 4242" }

        // paying: the backend's intent needs the card holder's action at Stripe, which takes no payment here
        val pay = activity.findViewById<View>(R.id.checkoutButton)
        // Paying is possible because a saved card was selected.
        assertTrue(pay.isEnabled)
        pay.performClick()
        awaitThePaymentError()
    }

    @Test
    fun ordersListOpensTheOrderDetails() {
        signIn()
        val basket = basketManager()
        // Two lemonades, so the total checked below is 2 × 400 = 800.
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr2", "v3", "1", 2, null), null, null)
        idleUntil("the basket") { basket.basket.optionalValue != null }
        var placed: Order? = null
        basket.checkout(null, false) { placed = it.result as Order? }
        idleUntil("the order") { placed != null }
        synchronized(StandInBackend.lock) { StandInBackend.state.orders.single().addProperty("paymentStatus", "SUCCEED") } // the payment provider's word, here only a test's

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val list = { orders.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil("the orders list") { list()?.findViewHolderForAdapterPosition(0) != null }
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The row is expected to read "Payment pending" even after the backend's paymentStatus has
        // been set to SUCCEED.
        assertEquals("Payment pending", row.find<TextView>(R.id.order_status_info).text.toString()) // its state
        row.performClick()
        // The tap asks the orders screen to start the details activity; that intent is then used
        // to build it.
        val details = shadowOf(orders).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)

        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, details).setup().get()
        val number = screen.findViewById<TextView>(R.id.orderIdTextView)
        idleUntil("the order details") { number.text.isNotEmpty() }
        // The details show the order number returned when the order was placed.
        assertEquals(placed!!.orderNumber.toString(), number.text.toString())
        assertEquals(PriceUtil.formatProductPrice(app, 800), screen.findViewById<TextView>(R.id.totalValue).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.orderDate).text.isNotEmpty())
    }

    @Test
    fun unpaidOrdersAreNoPurchasesSoTheOrdersScreenShowsItsEmptyView() {
        signIn()
        val basket = basketManager()
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr2", "v3", "1", 1, null), null, null)
        // Placed but never paid.
        placeOrder(basket)
        val tickets = RendaRex.getComponent().ticketingInteractor()
        // A ticket basket is reserved and then checked out for its total, again without payment.
        val reserved = tickets.createTicketingBasket(NTPNewBasketRequest(501, listOf(NTPTicketsToReserve(61, 71, 81, 1)), "en")).blockingGet()
        tickets.createTicketingBasket(reserved.id!!, NTPCheckoutRequest(reserved.total)).blockingGet()

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val title = orders.findViewById<TextView>(R.id.emptyListTitle)
        // Waits until loading has finished and the empty title shows.
        idleUntil("the empty view") { !orders.findViewById<View>(R.id.progressBar).isShown && title.isShown }
        assertEquals(app.getString(R.string.orders_empty_title), title.text.toString())
        // The orders pager stays hidden while the empty view shows.
        assertFalse(orders.findViewById<View>(R.id.pager).isShown)
    }

    @Test
    fun aCompletedTicketOrderIsListedAndOpensItsDetails() {
        signIn()
        val tickets = RendaRex.getComponent().ticketingInteractor()
        val reserved = tickets.createTicketingBasket(NTPNewBasketRequest(501, listOf(NTPTicketsToReserve(61, 71, 81, 1)), "en")).blockingGet()
        val order = tickets.createTicketingBasket(reserved.id!!, NTPCheckoutRequest(reserved.total)).blockingGet()
        synchronized(StandInBackend.lock) { StandInBackend.state.users().single().getAsJsonArray("ticketOrders").single().asJsonObject.addProperty("status", "complete") } // paid: only a test's word

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val list = { orders.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil("the ticket orders list") { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(NTPOrderDetailsActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        val number = screen.findViewById<TextView>(R.id.orderIdTextView)
        idleUntil("the ticket order") { number.text.isNotEmpty() }
        // The details show the order number returned by the ticket checkout.
        assertEquals(order.orderNumber, number.text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.orderDate).text.isNotEmpty())
    }

    @Test
    fun aVirtualQueuesPickupSheetTakesTheChosenPreOrderSlotIntoTheOrder() {
        signIn()
        val basket = basketManager()
        // Outlet "2" is opened directly; its pickup preference sheet comes up on its own.
        val outlet = Robolectric.buildActivity(FulfilmentPointActivity::class.java,
            Intent(app, FulfilmentPointActivity::class.java).putExtra(FulfilmentPointActivity.FULFILMENT_POINT_ID, "2")).setup().get()
        val sheet = { outlet.supportFragmentManager.fragments.filterIsInstance<PickupPreferenceFragment>().singleOrNull()?.view }
        idleUntil("the pickup sheet") { sheet() != null }
        sheet()!!.find<View>(R.id.radioPreferencePreorder).performClick() // its first slot, "Before the show"
        sheet()!!.find<View>(R.id.confirmPreferenceButton).performClick()
        idleUntil("the outlet") { outlet.supportFragmentManager.fragments.any { it is FulfilmentPointFragment && it.isResumed } }

        // Basketed at point "2", the outlet whose pickup preference was just chosen.
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr4", "v5", "2", 1, null), null, null)
        val order = placeOrder(basket)
        // The order records the pre-order choice and the slot with id "t2".
        assertEquals(CollectionPreferenceType.PREORDER, order.collectionPreferenceType)
        assertEquals("t2", order.timeslot?.id)
    }

    @Test
    fun aRecreatedOutletKeepsOnePickupSheet() {
        signIn()
        val outlet = Robolectric.buildActivity(FulfilmentPointActivity::class.java,
            Intent(app, FulfilmentPointActivity::class.java).putExtra(FulfilmentPointActivity.FULFILMENT_POINT_ID, "2")).setup()
        val sheets = { outlet.get().supportFragmentManager.fragments.filterIsInstance<PickupPreferenceFragment>() }
        idleUntil("the pickup sheet") { sheets().isNotEmpty() }
        // One sheet must remain after recreation; a count of 2 would mean the sheet was shown a
        // second time.
        outlet.recreate() // as on a rotation: the sheet is restored, and the kept answer comes again
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sheets().size)
    }

    @Test
    fun thePickupSheetAsksFirstHasConfirmLastAndShowsTheTimeWheelOnlyForPreOrder() {
        signIn()
        val outlet = Robolectric.buildActivity(FulfilmentPointActivity::class.java,
            Intent(app, FulfilmentPointActivity::class.java).putExtra(FulfilmentPointActivity.FULFILMENT_POINT_ID, "2")).setup().get()
        val sheet = { outlet.supportFragmentManager.fragments.filterIsInstance<PickupPreferenceFragment>().singleOrNull()?.view }
        idleUntil("the pickup sheet") { sheet()?.isShown == true }
        // Gives the top edge, in window coordinates, of a sheet view found by id.
        val top = { id: Int -> IntArray(2).also { sheet()!!.find<View>(id).getLocationInWindow(it) }[1] }
        assertEquals(app.getString(R.string.fragment_pickup_preference_title), sheet()!!.find<TextView>(R.id.pickupPreferenceTitle).text.toString())
        val order = listOf(R.id.pickupPreferenceTitle, R.id.radioPreferencePreorder, R.id.radioPreferenceAsap, R.id.confirmPreferenceButton).map(top)
        // Equal to its own sorted, distinct copy only if the tops strictly increase: title, then
        // pre-order, then ASAP, then Confirm. Equal tops fail.
        assertEquals(order.sorted().distinct(), order)
        val wheel = sheet()!!.find<View>(R.id.timeSlotPicker)
        // The time wheel is hidden until pre-order is chosen.
        assertFalse(wheel.isShown)
        sheet()!!.find<View>(R.id.radioPreferencePreorder).performClick()
        assertTrue(wheel.isShown)
        // the choice enables Confirm: its white words stand on its own opaque fill, as the age sheet's buttons
        val confirm = sheet()!!.find<MaterialButton>(R.id.confirmPreferenceButton)
        // The tint for the button's current state, with 0 if no colour matches.
        val fill = confirm.backgroundTintList!!.getColorForState(confirm.drawableState, 0)
        // The fill must be fully opaque (alpha 255) and differ from the text colour.
        assertTrue(confirm.isEnabled && Color.alpha(fill) == 255 && fill != confirm.currentTextColor)
    }

    @Test
    fun seatDeliveryTakesTheSeatOfTheFansNextTicketIntoTheOrder() {
        signIn()
        val basket = basketManager()
        // The seat comes from the fan's next ticket, through the seat form that the helper fills
        // in.
        chooseTheSeatAtTheSeatService()

        // The basket is made at point "3", the seat service outlet.
        basket.createNewBasket(true, "2", BasketRequestItem(null, "pr5", "v6", "3", 1, null), null, null)
        assertEquals(mapOf("section" to "North", "row" to "C", "seat" to "12"), placeOrder(basket).seatInfo)
    }

    @Test
    fun seatDeliveryWithoutAnUpcomingTicketOpensTheSeatForm() {
        signIn()
        synchronized(StandInBackend.lock) { StandInBackend.state.list("tickets").single().asJsonObject.addProperty("sessionDate", "2020-07-01T18:00:00.000Z") } // the fan's only ticket is past
        // Only the sheet lambda is needed; the outlet activity is ignored.
        val (_, sheet) = confirmTheLocationAtTheSeatService()
        // no next ticket: the seat form comes without one, not an endless loading screen
        idleUntil("the seat form") { sheet()?.findViewById<View>(R.id.formSubmitButton) != null }
    }

    @Test
    fun sepaSaysWhyTheAccountCouldNotBeAdded() {
        signIn()
        // No order id and no amount are given.
        val activity = Robolectric.buildActivity(SepaActivity::class.java, SepaActivity.newIntent(app, null, null)).setup().get()
        idleUntil("the SEPA form") { activity.findViewById<View>(R.id.sepaNumber) != null }
        // Each listed form field is given a value before Done is tapped.
        mapOf(R.id.sepaAccountHolderName to "Alex Fan", R.id.sepaNumber to "DE89370400440532013000", R.id.sepaAddressLineOne to "1 River Road",
            R.id.sepaCity to "Berlin", R.id.sepaPostcode to "10115").forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }
        activity.findViewById<View>(R.id.addSepaDone).performClick()
        // Stripe takes no account here: the screen says so and stays
        val message = app.getString(R.string.stripe_source_error)
        // The message is read from the Material snackbar's text view, which exists only while the
        // snackbar is shown.
        idleUntil("the message") { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == message }
        // The latest dialog is the loading dialog shown while adding; it must be closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the loading dialog
        // The screen stays open so the details can be corrected.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun sepaPayButtonShowsTheOrdersAmountWithItsPence() {
        signIn()
        // Order "1" with an amount of 12.99.
        val activity = Robolectric.buildActivity(SepaActivity::class.java, SepaActivity.newIntent(app, "1", BigDecimal("12.99"))).setup().get()
        // no SEPA account is saved, so the saved list hands over to the add screen
        idleUntil("the SEPA form") { activity.findViewById<View>(R.id.addSepaDone) != null }
        // The pay button shows the amount formatted as "£12.99" inside the pay-now string, pence
        // included.
        assertEquals(String.format(app.getString(R.string.stripe_pay_now), "£12.99"), activity.findViewById<TextView>(R.id.addSepaDone).text.toString())
    }

    @Test
    fun fulfilmentPointListsItsProductsAndOpensOne() {
        // Opens outlet "1" without signing in.
        val outlet = Robolectric.buildActivity(FulfilmentPointActivity::class.java,
            Intent(app, FulfilmentPointActivity::class.java).putExtra(FulfilmentPointActivity.FULFILMENT_POINT_ID, "1")).setup().get()
        val products = { outlet.findViewById<RecyclerView>(R.id.productRecyclerView) }
        // Reads only the list's attached children, so it covers rows that have been laid out, not
        // every adapter item.
        val names = { products()?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.product_name)?.text?.toString() } } }
        idleUntil("the products") { names()?.isNotEmpty() == true }
        // The products are listed by name in this order.
        assertEquals(listOf("Burger", "Hot dog", "Lemonade"), names())

        // The Burger row is found by its name among the attached children.
        val burger = (0 until products()!!.childCount).map { products()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.product_name)?.text == "Burger" }
        burger.performClick()
        // the product's details open over the list, in the same screen
        idleUntil("the product screen") { outlet.supportFragmentManager.fragments.any { it is ProductDetailFragment && it.isResumed } }
        val title = outlet.findViewById<TextView>(R.id.productTitle)
        idleUntil("the product") { title.text.isNotEmpty() }
        assertEquals("Burger", title.text.toString())
    }

    @Test
    fun ticketProductReservesTicketsChecksOutTheirTotalAndPaysForThem() {
        signIn()
        savedCard()
        // The ticket product is opened by its id extra, "501".
        val activity = Robolectric.buildActivity(NTPActivity::class.java,
            Intent(app, NTPActivity::class.java).putExtra("ticketProductId", "501")).setup().get()
        val title = activity.findViewById<TextView>(R.id.ticketTitle)
        idleUntil("the ticket product") { title.text.isNotEmpty() }
        assertEquals("Spring Concert", title.text.toString())
        // a second ticket at the first tariff (Adult, 25.00)
        activity.findViewById<View>(R.id.ticketAddQuantity).performClick()
        assertEquals("2", activity.findViewById<TextView>(R.id.ticketQuantity).text.toString())

        activity.findViewById<View>(R.id.findTicketsButton).performClick()
        idleUntil("the checkout") { activity.supportFragmentManager.fragments.any { it is NTPCheckoutFragment && it.isResumed } }
        val total = activity.findViewById<TextView>(R.id.total)
        idleUntil("the basket total") { total.text.isNotEmpty() }
        // Two tickets at 25.00 plus the booking fee: 2 × 2500 + 150 = 5150 in minor units.
        assertEquals(PriceUtil.formatProductPrice(app, 2 * 2500 + 150), total.text.toString()) // with the booking fee
        val rows = activity.findViewById<RecyclerView>(R.id.checkoutTicketsRecyclerView).also { layOut(it) }
        assertEquals("${app.getString(R.string.ticketwallet_section_title)} Block A / ${app.getString(R.string.ticket_row)} 1 / ${app.getString(R.string.ticket_seat)} 1",
            rows.findViewHolderForAdapterPosition(0)!!.itemView.find<TextView>(R.id.item_title).text.toString()) // the seat's block is its section
        // The timer reads 9 or 10 minutes followed by two-digit seconds.
        assertTrue(activity.findViewById<TextView>(R.id.checkoutTimer).text.matches(Regex("(9|10):[0-5][0-9]")))

        // paying the ticket order: as for food and drink, its intent needs the card holder's action at Stripe, which takes no payment here
        activity.findViewById<View>(R.id.buyNowButton).performClick()
        // The first Buy now ends in the payment error dialog.
        awaitThePaymentError()
        // Buy now again, Stripe taking the payment this time: the same order is paid and its confirmation opens
        withStripePaying {
            activity.findViewById<View>(R.id.buyNowButton).performClick()
            // peek leaves the intent in the queue, unlike nextStartedActivity.
            idleUntil("the ticket order's confirmation") { shadowOf(activity).peekNextStartedActivity()?.component?.className == NTPOrderDetailsActivity::class.java.name }
        }
        // the app's link to the wallet lists the bought tickets beside the seed's
        val link = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://mytickets"))).setup().get()
        var next: Intent? = null
        // The intent is kept as soon as it appears, because nextStartedActivity removes it from
        // the queue.
        idleUntil("your tickets") { shadowOf(link).nextStartedActivity?.also { next = it }?.component?.className == TicketActivity::class.java.name }
        val wallet = Robolectric.buildActivity(TicketActivity::class.java, next).setup().get().findViewById<ViewPager>(R.id.ticket_select_pager)
        // The wallet's first page must list both the bought concert and the one already in the
        // seed.
        idleUntil("the tickets") { wallet.getChildAt(0)?.let { texts(it).containsAll(listOf("Spring Concert", "Summer Concert")) } == true }
    }

    @Test
    fun addingACardAtCheckoutPaysItsOrder() {
        signIn()
        val basket = basketManager()
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr2", "v3", "1", 1, null), null, null)
        val order = placeOrder(basket)
        // the card screen as the checkout's card payment opens it; no card is saved, so it asks for one
        val activity = Robolectric.buildActivity(StripeCreditActivity::class.java,
            StripeCreditActivity.newInstance(app, order.id, order.netAmount, true, OrderType.FB.actualName)).setup().get()
        idleUntil("the add-card screen") { activity.supportFragmentManager.fragments.any { it is StripeAddFragment && it.isResumed } }
        // takeIf gives null when the save switch is hidden, so the assertion also checks that it
        // is visible.
        assertEquals(app.getString(R.string.stripe_save_card), activity.findViewById<TextView>(R.id.stripeCreditSaveSwitch).takeIf { it.isShown }?.text?.toString())
        activity.findViewById<CardInputWidget>(R.id.stripeCreditInputWidget).run {
            // Fills the card number, expiry and CVC fields of the Stripe card widget.
            cardNumberEditText.setText("4242424242424242"); expiryDateEditText.setText("12/34"); cvcEditText.setText("123")
        }
        // Stripe takes the card and the card holder's check: the backend confirms the payment, and the order's confirmation opens
        withStripePaying {
            activity.findViewById<View>(R.id.addStripeCreditDone).performClick()
            // peek leaves the intent in the queue, so it can still be taken on the next line.
            idleUntil("the order's confirmation") { shadowOf(activity).peekNextStartedActivity()?.component?.className == OrderDetailsActivity::class.java.name }
        }
        // Builds the details screen from the confirmation intent the card screen started.
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val status = screen.findViewById<TextView>(R.id.orderStatusTitleTextView)
        idleUntil("the paid order's state") { status.text.toString() == "Confirmed" }
        // The backend records the order's payment as SUCCEED.
        assertEquals("SUCCEED", StandInBackend.state.orders.single()["paymentStatus"].asString)
    }

    /** The card holder's check at Stripe fails here (no payment is taken): the app says so in a dialog. */
    private fun awaitThePaymentError() {
        // Waits for a showing dialog whose platform message view reads exactly this error string.
        val error = app.getString(R.string.stripe_3ds_error_message)
        idleUntil("the payment error") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == error } == true }
    }

    /**
     * Draws a fresh copy made from the drawable's constant state into a 24×24 ARGB bitmap, so
     * setting bounds here leaves the icon shown on screen unchanged.
     */
    private fun pixels(icon: Drawable) = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also {
        icon.constantState!!.newDrawable().apply { setBounds(0, 0, 24, 24) }.draw(Canvas(it))
    }

    private fun layOut(list: RecyclerView) {
        // Exactly 480 wide and at most 1600 tall; laying out at the measured height binds the rows
        // that fit, so their view holders can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
    }
}
