/*
 * Wraps the ticketing repository. Product lookups choose network or cache when each method is
 * called, and a network result falls back to the cache on error. Basket and order calls go
 * straight to the repository. Only the two order reads set threads themselves, subscribing on the
 * io scheduler and delivering on the Android main thread; every other Single keeps whatever
 * scheduling the repository gives it.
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
import com.rendarex.data.repository.ticketing.TicketingRepository
import com.rendarex.data.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class TicketingInteractorImpl @Inject constructor(
    private val ticketingRepository: TicketingRepository,
    private val networkUtil: NetworkUtil
) : TicketingInteractor {

    // Online: network first, falling back to the cache on error. Offline: cache only.
    override fun getTicketProductById(id: Int): Single<NTPProductItem> {
        return if (networkUtil.isNetworkAvailable())
            // As elsewhere, the cache lookup is invoked at once, and a failing cache replaces the
            // network error with its own.
            ticketingRepository.getNetworkTicketProductById(id).doOnError { Timber.e(it) }
                .onErrorResumeNext(ticketingRepository.getCacheTicketProductById(id).onErrorResumeNext { throwable: Throwable -> Single.error<NTPProductItem>(throwable) })
        else
            ticketingRepository.getCacheTicketProductById(id).doOnError { Timber.e(it) }
    }

    override fun getAllTicketProducts(page: Int?): Single<NTPProduct> {
        // There is no connectivity check or cache fallback here, and a null page is passed on
        // unchanged.
        return ticketingRepository.getAllTicketProducts(page)
    }

    override fun getFeedTicketProducts(params: Map<String, String>): Single<NTPProduct> {
        return if (networkUtil.isNetworkAvailable())
            // Each use takes a fresh mutable copy of params, so the network and cache calls never
            // share one map and the caller's map is left untouched.
            ticketingRepository.getFeedTicketProductsNetwork(params.toMutableMap())
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(ticketingRepository.getFeedTicketProductsCached(params.toMutableMap()).onErrorResumeNext { throwable: Throwable -> Single.error<NTPProduct>(throwable) })
        else
            ticketingRepository.getFeedTicketProductsCached(params.toMutableMap()).doOnError { Timber.e(it) }
    }

    override fun getFeaturedTicketProduct(id: Int, params: Map<String, String>): Single<NTPProductItem> {
        return if (networkUtil.isNetworkAvailable())
            // Uses the id-and-params repository overloads, unlike getTicketProductById, so the
            // parameters reach both the network and cache lookups.
            ticketingRepository.getNetworkTicketProductById(id, params)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(ticketingRepository.getCacheTicketProductById(id, params).onErrorResumeNext { throwable: Throwable -> Single.error<NTPProductItem>(throwable) })
        else
            ticketingRepository.getCacheTicketProductById(id, params).doOnError { Timber.e(it) }
    }

    override fun createTicketingBasket(ntpNewBasketRequest: NTPNewBasketRequest): Single<NTPNewBasketResponse> {
        // Creates a new basket with no cache fallback, so failures reach the caller directly.
        return ticketingRepository.createTicketingBasket(ntpNewBasketRequest)
    }

    override fun createTicketingBasket(
        id: Int,
        ticketingBasketCheckoutRequest: NTPCheckoutRequest
    ): Single<NTPCheckoutResponse> {
        // Checks out the basket with this id using the given request. The name matches the
        // new-basket overload, but the arguments and result differ.
        return ticketingRepository.createTicketingBasket(id, ticketingBasketCheckoutRequest)
    }

    override fun getTicketOrders(page: Int): Single<NTPOrderResponse> {
        // The schedulers are applied here, so callers get results on the main thread without
        // adding their own.
        return ticketingRepository.getTicketOrders(page)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTicketOrderById(id: Int): Single<NTPOrder> {
        return ticketingRepository.getTicketOrderById(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getExistingTicketingOrder(): Single<NTPExistingBasketResponse> {
        // Like the basket calls, this has no connectivity check and no thread switching.
        return ticketingRepository.getExistingTicketingOrder()
    }

    override fun deleteTicketingBasket(id: Int): Single<StandardResponse> {
        return ticketingRepository.deleteTicketingBasket(id)
    }
}
