/*
 * The calls to the platform for the user's basket. Each takes GraphQL inputs that have already
 * been built and reports through a callback as a pair of exception and result.
 */
package com.rendarex.data.network.sell.basket.data

import com.garnora.type.BasketInput
import com.garnora.type.CheckoutInput
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

interface BasketDataSource {
    /**
     * Receives the CheckoutInput that BasketRepository builds from a CheckoutRequest.
     */
    fun checkoutMyBasket(checkoutInput: CheckoutInput, callback: (Exception?, Order?) -> Unit)
    fun createMyBasket(basketInput: BasketInput, callback: (Exception?, Basket?) -> Unit)
    fun deleteMyBasket(callback: (Exception?, StandardResponse?) -> Unit)
    /**
     * Called by BasketRepository.getMyBasket. The names differ between the two layers.
     */
    fun getBasket(callback: (Exception?, Basket?) -> Unit)
    fun updateMyBasket(basketInput: BasketInput, callback: (Exception?, Basket?) -> Unit)
}
