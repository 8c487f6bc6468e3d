/*
 * Declares ticket product, basket and order operations, each returning a single-result Single. The
 * list calls take a page number or query parameters, and the id calls select one product, basket
 * or order.
 */
package com.rendarex.data.interactor.ticketing

import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPExistingBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProduct
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single

interface TicketingInteractor {

    fun getTicketProductById(id: Int): Single<NTPProductItem>
    fun getAllTicketProducts(page: Int?): Single<NTPProduct>
    fun getFeedTicketProducts(params: Map<String, String>): Single<NTPProduct>
    fun getFeaturedTicketProduct(id: Int, params: Map<String, String>): Single<NTPProductItem>
    /**
     * Two overloads share this name. This one opens a new basket from a request; the next takes a
     * basket id and a checkout request and returns a checkout response.
     */
    fun createTicketingBasket(ntpNewBasketRequest: NTPNewBasketRequest): Single<NTPNewBasketResponse>
    fun createTicketingBasket(id: Int, ticketingBasketCheckoutRequest: NTPCheckoutRequest): Single<NTPCheckoutResponse>
    fun getTicketOrders(page: Int): Single<NTPOrderResponse>
    fun getTicketOrderById(id: Int): Single<NTPOrder>
    fun getExistingTicketingOrder(): Single<NTPExistingBasketResponse>
    /**
     * Removes the basket with the given id and answers with a generic standard response.
     */
    fun deleteTicketingBasket(id: Int): Single<StandardResponse>
}
