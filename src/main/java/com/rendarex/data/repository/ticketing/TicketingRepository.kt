/*
 * Wraps the v3 ticket-purchasing endpoints: product lookups, product lists, basket creation,
 * checkout and deletion, and order retrieval. Most methods forward their arguments unchanged. The
 * repository adds only a CacheMode, paging constants or fixed filters from its companion object.
 * Product and feed lookups come in cache and network pairs, while basket, order and checkout calls
 * pass no CacheMode.
 */
package com.rendarex.data.repository.ticketing

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPExistingBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderStatus
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProduct
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPStatus
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.DateUtil
import io.reactivex.Single
import javax.inject.Inject

class TicketingRepository @Inject constructor(
        private val rendaRexApiServiceV3: RendaRexApiServiceV3
) {

    /**
     * The cached variant uses LONG_CACHE, not the CACHE_ONLY used by the feed calls. params
     * defaults to an empty map.
     */
    fun getCacheTicketProductById(id: Int, params: Map<String, String> = emptyMap()): Single<NTPProductItem> {
        return rendaRexApiServiceV3.getTicketProductById(CacheMode.LONG_CACHE, id, params)
    }

    fun getNetworkTicketProductById(id: Int, params: Map<String, String> = emptyMap()): Single<NTPProductItem> {
        return rendaRexApiServiceV3.getTicketProductById(CacheMode.FORCE_NETWORK, id, params)
    }

    /**
     * Uses FEED_PAGE_SIZE (10), not PAGE_SIZE, and status defaults to COMPLETE unless the caller
     * passes another.
     */
    fun getTicketOrders(page: Int, status: NTPOrderStatus = NTPOrderStatus.COMPLETE): Single<NTPOrderResponse> {
        return rendaRexApiServiceV3.getTickets(page, FEED_PAGE_SIZE, status)
    }

    fun createTicketingBasket(ntpNewBasketRequest: NTPNewBasketRequest): Single<NTPNewBasketResponse> {
        return rendaRexApiServiceV3.createTicketingBasket(ntpNewBasketRequest)
    }

    fun deleteTicketingBasket(id: Int): Single<StandardResponse> {
        return rendaRexApiServiceV3.deleteTicketingBasket(id)
    }

    /**
     * Sends 100 items per page, only ACTIVE products (by enum name) and SESSION_DATE as the date
     * filter.
     */
    fun getAllTicketProducts(page: Int?): Single<NTPProduct> {
        return rendaRexApiServiceV3.getAllTicketProducts(page, PAGE_SIZE, SESSION_DATE, NTPStatus.ACTIVE.name)
    }

    fun getExistingTicketingOrder(): Single<NTPExistingBasketResponse> {
        return rendaRexApiServiceV3.getExistingTicketingOrder()
    }

    /**
     * Always requests page 1 with 10 items, so only params change what the feed returns.
     */
    fun getFeedTicketProductsCached(params: MutableMap<String, String>): Single<NTPProduct> {
        return rendaRexApiServiceV3.getFeedTicketProducts(FEED_PAGE, FEED_PAGE_SIZE, params, CacheMode.CACHE_ONLY)
    }

    fun getFeedTicketProductsNetwork(params: MutableMap<String, String>): Single<NTPProduct> {
        return rendaRexApiServiceV3.getFeedTicketProducts(FEED_PAGE, FEED_PAGE_SIZE, params, CacheMode.FORCE_NETWORK)
    }

    fun getTicketOrderById(id: Int): Single<NTPOrder> {
        return rendaRexApiServiceV3.getTicketOrderById(id)
    }

    /**
     * This overload takes a basket id and a checkout request and returns the checkout response,
     * not a new basket.
     */
    fun createTicketingBasket(id: Int, ticketingBasketCheckoutRequest: NTPCheckoutRequest): Single<NTPCheckoutResponse> {
        return rendaRexApiServiceV3.createTicketingBasket(id, ticketingBasketCheckoutRequest)
    }

    companion object {
        /**
         * A val in the companion object is computed once, when the companion is first used, not at
         * each call. Every later getAllTicketProducts request therefore sends the same timestamp
         * for the life of the process.
         */
        val SESSION_DATE = DateUtil.getCurrentDateForPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        const val FEED_PAGE_SIZE = 10
        const val FEED_PAGE = 1
        const val PAGE_SIZE = 100
    }
}
