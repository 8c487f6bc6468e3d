/*
 * Walks the signed-in shop flow over GraphQL against the backend that StandInClients starts.
 * Products are listed and a basket is built from two items. Checkout is refused for a wrong amount
 * and accepted for the right one. A payment intent is created and updated but left unpaid, and the
 * order then appears in the fan's orders. The product, basket and order features are built per
 * test instance over clients.apollo, so they send whatever token signIn saved. Other tests read
 * the next ticket, and check that without a token neither the profile nor a basket can be had.
 */
package com.rendarex.data.backend

import android.app.Application
import com.apollographql.apollo3.api.Optional
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import com.garnora.fragment.PaymentIntent
import com.garnora.type.CardInput
import com.garnora.type.OrderType
import com.garnora.type.PaymentIntentInput
import com.garnora.type.PaymentIntentUpdateInput
import com.garnora.type.PaymentSourceInput
import com.garnora.type.PaymentStatus
import com.garnora.type.ProductFilter
import com.rendarex.data.network.sell.payment.data.PaymentDataSourceImpl
import com.rendarex.data.network.access.Access
import com.rendarex.data.network.access.data.AccessDataSourceImpl
import com.rendarex.data.network.access.data.model.Ticket
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketRequest
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.network.core.data.model.basket.CheckoutRequest
import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.basket.BasketFeature
import com.rendarex.data.network.sell.basket.data.BasketDataSourceImpl
import com.rendarex.data.network.sell.basket.domain.BasketRepository
import com.rendarex.data.network.sell.order.OrderFeature
import com.rendarex.data.network.sell.order.data.datasource.OrderBackendDataSource
import com.rendarex.data.network.sell.order.domain.OrderRepository
import com.rendarex.data.network.sell.product.ProductFeature
import com.rendarex.data.network.sell.product.data.ProductDataSourceImpl
import com.rendarex.data.network.sell.product.domain.ProductRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Sign-in, the shop's products, the basket built from them, the order checked out from it, and the fan's tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopBackendTest {

    private val clients = StandInClients()
    /**
     * These features share clients.apollo, whose OkHttp client adds the OAuth token from
     * clients.preferences to every request.
     */
    private val products = ProductFeature(ProductRepository(ProductDataSourceImpl(clients.apollo)))
    private val baskets = BasketFeature(BasketRepository(BasketDataSourceImpl(clients.apollo)))
    private val orders = OrderFeature(OrderRepository(OrderBackendDataSource(clients.apollo)))

    @After
    fun stop() = clients.stop()

    /**
     * Every basket request uses the same fixed "1" and nulls; only the item list changes between
     * calls.
     */
    private fun request(vararg items: BasketRequestItem) = BasketRequest(null, null, items.toList(), null, "1")

    /**
     * Each modifier id becomes a selection of quantity 1, and every item gets the same fixed "1"
     * before its quantity.
     */
    private fun item(product: String, variant: String?, quantity: Int, vararg modifiers: String) =
        BasketRequestItem(null, product, variant, "1", quantity, modifiers.map { ProductModifierItemSelectionRequest(it, 1) })

    @Test
    fun aSignedInFanBuysFromTheShopAndTheOrderWaitsForPayment() {
        clients.signIn()
        assertEquals("fan@example.com", clients.api.getUserProfile().blockingGet().email)

        var page: PaginatedObject<Product>? = null
        // The filter asks for fulfilment point "1" and status ACTIVE; the page must list pr1 then
        // pr2, in that order.
        products.getProducts(10, 1, ProductFilter(fulfilmentPoints = Optional.Present(listOf("1")), status = Optional.Present("ACTIVE")), null) { _, p -> page = p }
        assertEquals(listOf("pr1", "pr2"), clients.await { page }!!.items!!.map { it!!.id })

        var basket: Basket? = null
        baskets.createMyBasket(request(item("pr1", "v2", 2, "m1"), item("pr2", null, 1))) { _, b -> basket = b }
        // The expected net amount works out as 2 × (1050 + 100) + 400 = 2 × 1150 + 400 = 2700, the
        // amount that checkout needs below.
        assertEquals(2 * (1050 + 100) + 400, clients.await { basket }!!.netAmount)

        var stale: Pair<Exception?, Order?>? = null
        // 999 does not match the basket's 2700, so the callback must deliver no order; the
        // exception is kept in the pair but not checked.
        baskets.checkoutMyBasket(CheckoutRequest(999, "en")) { e, o -> stale = e to o }
        assertNull(clients.await { stale }!!.second) // the amount changed: no order

        var order: Order? = null
        // With the matching 2700, checkout must return an order.
        baskets.checkoutMyBasket(CheckoutRequest(2700, "en")) { _, o -> order = o }
        val placed = clients.await { order }!!
        // A freshly placed order must be PAYMENT_PENDING, with payment status STANDING.
        assertEquals(OrderStatus.PAYMENT_PENDING, placed.status)
        assertEquals(PaymentOrderStatus.STANDING, placed.paymentStatus)

        // the card goes in, but no payment is taken: the intent stays unpaid
        val payments = PaymentDataSourceImpl(clients.apollo)
        val card = PaymentSourceInput(card = Optional.Present(CardInput("visa", "tok_1", "12", "2031", "cvc_1", "4242")))
        var intent: PaymentIntent? = null
        // The intent is tied to the placed order's id and uses the same 2700 amount.
        payments.createPaymentIntent(PaymentIntentInput(OrderType.food_and_beverage, placed.id, Optional.Present(card), 2700, "gbp", false, false)) { _, i -> intent = i }
        var tried: PaymentIntent? = null
        // An empty update leaves the intent at requires_payment_method, so nothing has been paid
        // at this point.
        payments.updatePaymentIntent(clients.await { intent }!!.id, PaymentIntentUpdateInput()) { _, i -> tried = i }
        assertEquals(PaymentStatus.requires_payment_method, clients.await { tried }!!.status)

        // The one stored order is changed directly in StandInBackend.state, inside
        // StandInBackend.lock.
        synchronized(StandInBackend.lock) { StandInBackend.state.orders.single().addProperty("paymentStatus", "SUCCEED") } // paid: the payment provider's word, here only a test's
        var mine: PaginatedObject<Order>? = null
        orders.getOrders(10, 1) { _, o -> mine = o }
        // The fan's orders must then hold exactly the placed order.
        assertEquals(listOf(placed.id), clients.await { mine }!!.items!!.map { it!!.id })
    }

    @Test
    fun aSignedInFansNextTicketComesFromTheWallet() {
        clients.signIn()
        var next: Ticket? = null
        // The next upcoming ticket must be titled Summer Concert.
        Access(AccessDataSourceImpl(clients.apollo)).getNextUpcomingTicket { _, t -> next = t }
        assertEquals("Summer Concert", clients.await { next }!!.title)
    }

    @Test
    fun withoutSignInNoBasketIsMadeAndNoProfileRead() {
        // A wrong password must fail; materialize makes blockingGet return the error as a
        // notification instead of throwing.
        assertTrue(clients.authentication.getAuthToken("fan@example.com", "wrong").materialize().blockingGet().isOnError)
        // signIn is never called in this test, so the profile request goes out without a token and
        // must fail.
        assertTrue(clients.api.getUserProfile().materialize().blockingGet().isOnError)

        var error: Exception? = null
        // Without a token, basket creation must report an exception through the callback, so await
        // waits on error rather than on a basket.
        baskets.createMyBasket(request(item("pr1", null, 1))) { e, _ -> error = e }
        assertNotNull(clients.await { error })
    }
}
