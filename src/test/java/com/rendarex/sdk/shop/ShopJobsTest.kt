package com.rendarex.sdk.shop

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.body.StripeTokenBody
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import com.rendarex.data.di.DataComponentInjector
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** The shop's jobs in the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInBackend.start()
        // what the splash does first: the remote config, stored
        val remote = RendaRexCommon.getComponent().remoteConfigInteractor()
        var keys: List<RemoteKey>? = null
        remote.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe({ keys = it }, { throw it })
        idleUntil("remote config") { keys != null }
        remote.storeRemoteConfig(keys!!)
    }

    @After
    fun stop() = StandInBackend.stop()

    private fun signIn() {
        // as the app's e-mail login does: profile and token saved
        val data = DataComponentInjector.getComponent()
        LoginCliveInteractorImpl(data.preferences()) { data.oauthManager() }.login("fan@example.com", "fan-password").blockingGet()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The basket manager once its first load (started when it is made) has answered, so that load can't overwrite a basket made here. */
    private fun basketManager() = RendaRexCommon.getComponent().basketManager().also { m -> idleUntil("the first basket load") { m.basket.hasValue() } }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    @Test
    fun productDetailTakesVariantModifierAndQuantityIntoTheBasket() {
        signIn()
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java,
            ProductDetailActivity.newIntent(app, "pr1", "fp1")).setup().get()
        val screen = activity.findViewById<View>(R.id.productContainer)
        idleUntil("the product") { screen.find<TextView>(R.id.productTitle).text.isNotEmpty() }
        assertEquals("Burger", screen.find<TextView>(R.id.productTitle).text.toString())
        // two variants: none chosen, no adding yet
        assertEquals(app.getString(R.string.choose_one), screen.find<TextView>(R.id.variantTitle).text.toString())
        assertFalse(screen.find<View>(R.id.addToBasket).isEnabled)

        screen.find<View>(R.id.variantCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetVariantFragment>().single()
        val variants = sheet.requireView().find<RecyclerView>(R.id.variantList)
        layOut(variants)
        variants.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Large, 10.50
        idleUntil("the variant") { screen.find<TextView>(R.id.variantTitle).text.toString() == "Large" }

        val modifiers = screen.find<RecyclerView>(R.id.modifiersList)
        layOut(modifiers)
        modifiers.findViewHolderForAdapterPosition(0)!!.itemView.find<View>(R.id.item_add_button).performClick() // cheese +1.00
        screen.find<View>(R.id.productAddQuantity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", screen.find<TextView>(R.id.productQuantity).text.toString())

        screen.find<View>(R.id.addToBasket).performClick()
        val basket = RendaRexCommon.getComponent().basketManager().basket
        idleUntil("the basket") { basket.optionalValue != null }
        val item = basket.optionalValue!!.items!!.single()
        assertEquals(listOf("v2", "2", "m1"), listOf(item.productVariant?.id, item.quantity.toString(),
            item.productModifierItems?.single()?.productModifierItem?.id))
        assertEquals(2300, basket.optionalValue!!.netAmount?.toInt())
    }

    @Test
    fun basketShowsItsItemsAndCheckoutPlacesTheOrder() {
        signIn()
        val basket = basketManager()
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr2", "v3", "fp1", 3, null), null, null)
        idleUntil("the basket") { basket.basket.optionalValue != null }
        // a card saved earlier (the Stripe source the add-card screen registers)
        RendaRex.getComponent().rendaRexApiServiceV3().postPaymentSource(StripeTokenBody("src_saved", PaymentType.STRIPE.text)).blockingGet()
        val cards = RendaRexCommon.getComponent().defaultPaymentManager()
        cards.updatePaymentSources(null) // as the login screen does once signed in
        idleUntil("the saved card") { cards.selectedPaymentSource != null }

        val activity = Robolectric.buildActivity(BasketActivity::class.java, BasketActivity.newIntent(app)).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.basketRecyclerView)
        idleUntil("the basket rows") { rows.adapter!!.itemCount > 0 }
        assertEquals("North Bar", activity.findViewById<TextView>(R.id.basket_subtitle).text.toString())
        assertEquals(3, rows.adapter!!.itemCount) // item, its price row, the total

        activity.findViewById<View>(R.id.basketCheckoutButton).performClick()
        idleUntil("the checkout") { activity.supportFragmentManager.fragments.any { it is BasketCheckoutFragment && it.isResumed } }
        val total = activity.findViewById<TextView>(R.id.checkoutTotalAmount)
        idleUntil("the order total") { total.text.isNotEmpty() }
        assertEquals(PriceUtil.formatProductPrice(app, 1200), total.text.toString())

        // paying: the backend's intent needs the card holder's action at Stripe, which takes no payment here
        val pay = activity.findViewById<View>(R.id.checkoutButton)
        assertTrue(pay.isEnabled)
        pay.performClick()
        val error = app.getString(R.string.stripe_3ds_error_message)
        idleUntil("the payment error") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == error } == true }
    }

    @Test
    fun ordersListOpensTheOrderDetails() {
        signIn()
        val basket = basketManager()
        basket.createNewBasket(false, "", BasketRequestItem(null, "pr2", "v3", "fp1", 2, null), null, null)
        idleUntil("the basket") { basket.basket.optionalValue != null }
        var placed: Order? = null
        basket.checkout(null, false) { placed = it.result as Order? }
        idleUntil("the order") { placed != null }

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val list = { orders.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil("the orders list") { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(orders).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)

        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, details).setup().get()
        val number = screen.findViewById<TextView>(R.id.orderIdTextView)
        idleUntil("the order details") { number.text.isNotEmpty() }
        assertEquals(placed!!.orderNumber.toString(), number.text.toString())
        assertEquals(PriceUtil.formatProductPrice(app, 800), screen.findViewById<TextView>(R.id.totalValue).text.toString())
    }

    @Test
    fun fulfilmentPointListsItsProductsAndOpensOne() {
        val outlet = Robolectric.buildActivity(FulfilmentPointActivity::class.java,
            Intent(app, FulfilmentPointActivity::class.java).putExtra(FulfilmentPointActivity.FULFILMENT_POINT_ID, "fp1")).setup().get()
        val products = { outlet.findViewById<RecyclerView>(R.id.productRecyclerView) }
        val names = { products()?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.product_name)?.text?.toString() } } }
        idleUntil("the products") { names()?.isNotEmpty() == true }
        assertEquals(listOf("Burger", "Hot dog", "Lemonade"), names())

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
    fun ticketProductReservesTicketsAndChecksOutTheirTotal() {
        signIn()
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
        assertEquals(PriceUtil.formatProductPrice(app, 2 * 2500 + 150), total.text.toString()) // with the booking fee
        assertTrue(activity.findViewById<TextView>(R.id.checkoutTimer).text.matches(Regex("(9|10):[0-5][0-9]")))
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
    }
}
