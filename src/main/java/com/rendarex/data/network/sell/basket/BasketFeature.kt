/*
 * The basket operations of Sell: fetch, create, update, delete and checkout. Each is handed to
 * BasketRepository, which turns the request models into GraphQL inputs before calling the data
 * source. Create and update take the same BasketRequest and convert it the same way. Checkout
 * gives back the resulting Order.
 */
package com.rendarex.data.network.sell.basket

import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketRequest
import com.rendarex.data.network.core.data.model.basket.CheckoutRequest
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.sell.basket.domain.BasketRepository
import javax.inject.Inject

/** The basket feature of Sell. Callbacks run on the main thread. */
class BasketFeature @Inject constructor(private val basketRepo: BasketRepository) {

    fun getMyBasket(callback: (Exception?, Basket?) -> Unit) = basketRepo.getMyBasket(callback)

    /**
     * Create and update go through the same BasketRequest-to-input conversion, so their requests
     * have the same fields.
     */
    fun createMyBasket(basketRequest: BasketRequest, callback: (Exception?, Basket?) -> Unit) =
        basketRepo.createMyBasket(basketRequest, callback)

    fun updateMyBasket(basketRequest: BasketRequest, callback: (Exception?, Basket?) -> Unit) =
        basketRepo.updateMyBasket(basketRequest, callback)

    /**
     * The outcome comes back as a StandardResponse, whose type, code and message may each be
     * absent.
     */
    fun deleteMyBasket(callback: (Exception?, StandardResponse?) -> Unit) = basketRepo.deleteMyBasket(callback)

    /**
     * Checkout returns an Order rather than a basket.
     */
    fun checkoutMyBasket(checkoutRequest: CheckoutRequest, callback: (Exception?, Order?) -> Unit) =
        basketRepo.checkoutMyBasket(checkoutRequest, callback)
}
