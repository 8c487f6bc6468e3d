/*
 * Loads order history one page at a time, either product orders through a callback-based
 * interactor or ticket orders through an Rx single, and publishes each outcome to screenState as a
 * result or an error state. Both loaders read and advance the same nextPage, so whichever runs
 * next continues from the page the last response reported. init can set the starting page before
 * the first load.
 */
package com.rendarex.sdk.activity.purchase

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendarex.common.extensions.disposedBy
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderResponse
import com.rendarex.data.interactor.order.OrderInteractor
import com.rendarex.data.interactor.ticketing.TicketingInteractor
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val orderInteractor: OrderInteractor,
    private val ticketingInteractor: TicketingInteractor
) : ViewModel() {
    /**
     * The page the next load asks for. It comes from init or from the last response's nextPage,
     * and falls back to 1 when a response has none, so the following load starts again at page 1.
     */
    var nextPage: Int = 1
        private set
    private val compositeDisposable = CompositeDisposable()

    val screenState = MutableLiveData<ScreenState>()

    sealed class ScreenState {
        class ResultProducts(val orderPaginatedObject: PaginatedObject<Order>) : ScreenState()
        class ResultTickets(val response: NTPOrderResponse) : ScreenState()
        class Error(val throwable: Throwable) : ScreenState()
    }

    /**
     * A null page means starting at page 1.
     */
    fun init(nextPage: Int?) {
        this.nextPage = nextPage ?: 1
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the ticket-order subscriptions held in compositeDisposable; the product-order
        // callback is never added to it.
        compositeDisposable.clear()
    }

    fun retrieveProductOrdersData(activity: Activity?) {

        orderInteractor.getOrders(nextPage) { throwable, pagination ->
            activity?.runOnUiThread {
                pagination?.let {
                    // nextPage is advanced before the state is set, so observers reacting to
                    // ResultProducts already see the new page.
                    nextPage = pagination.nextPage ?: 1
                    screenState.value = ScreenState.ResultProducts(pagination)
                }
                // Checked apart from pagination, so a callback that carries both emits
                // ResultProducts and then Error.
                if (throwable != null) {
                    screenState.value = ScreenState.Error(throwable)
                }
            }
        }
    }

    fun retrieveTicketOrdersData() {
        // No schedulers are applied here, so onSuccess and onError run on whatever thread the
        // single emits on.
        ticketingInteractor.getTicketOrders(nextPage)
            .subscribeBy(
                onSuccess = {
                    screenState.value = ScreenState.ResultTickets(it)
                    nextPage = it.nextPage ?: 1
                },
                onError = { screenState.value = ScreenState.Error(it) }
            ).disposedBy(compositeDisposable)
    }
}
