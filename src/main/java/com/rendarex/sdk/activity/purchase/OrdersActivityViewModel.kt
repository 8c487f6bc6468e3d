/*
 * Loads the first page of physical orders and the ticket orders side by side, then publishes one
 * screen state: empty, a single list, or tabs. fetchData first posts Loading or Refresh. It wraps
 * the callback-based order call in a SingleSubject and guards the Rx ticket call with
 * onErrorReturn, then zips the two so the decision runs once both have answered. A failed call is
 * swapped for an empty result and its error is recorded, so Error appears only when both calls
 * fail. Subscriptions are kept in compositeDisposable until onCleared.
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
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import timber.log.Timber

internal class OrdersActivityViewModel @Inject constructor(
    private val orderInteractor: OrderInteractor,
    private val ticketingInteractor: TicketingInteractor
) : ViewModel() {

    companion object {
        private const val FIRST_PAGE: Int = 1
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Updated through value, which LiveData accepts only on the main thread.
     */
    var screenState: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>()

    internal sealed class ScreenState {

        object Loading : ScreenState()
        object Refresh : ScreenState()

        class Error(val throwable: Throwable) : ScreenState()

        object Empty : ScreenState()

        class ShowProductListFragment(val orderPaginatedObject: PaginatedObject<Order>) : ScreenState()

        class ShowTicketListFragment(val ntpOrderResponse: NTPOrderResponse) : ScreenState()

        class ShowTabs(val orderPaginatedObject: PaginatedObject<Order>, val ntpOrderResponse: NTPOrderResponse) :
            ScreenState()
    }

    fun fetchData(activity: Activity?, isRefresh: Boolean = false) {
        if (isRefresh)
            screenState.value = ScreenState.Refresh
         else
            screenState.value = ScreenState.Loading

        var orderCallError: Throwable? = null
        var ticketCallError: Throwable? = null

        val orderCall = SingleSubject.create<PaginatedObject<Order>>()
        // With a null activity the callback does nothing, so orderCall never emits, the zip never
        // fires, and the screen stays in Loading or Refresh.
        orderInteractor.getOrders(FIRST_PAGE) { error, result ->
            activity?.runOnUiThread {
                result?.let {
                    orderCall.onSuccess(it)
                }
                error?.let {
                    Timber.e(it)
                    orderCallError = it
                    // An empty page still lets the zip complete, and the recorded error decides
                    // later whether Error replaces the computed state.
                    orderCall.onSuccess(PaginatedObject(arrayListOf(), FIRST_PAGE))
                }
            }
        }

        // A failure becomes an empty response, so the zip still receives a value.
        val ticketCall = ticketingInteractor.getTicketOrders(0).onErrorReturn {
            Timber.e(it)
            ticketCallError = it
            NTPOrderResponse(0, arrayListOf(), 0)
        }

        Singles.zip(orderCall, ticketCall) { orders, tickets ->
            val hasPhysicalPurchases = orders.items?.isNotEmpty() ?: false
            val hasDigitalPurchases = tickets.items?.isNotEmpty() ?: false

            // A null items list counts as empty. For example, three orders and no tickets give
            // ShowProductListFragment.
            when {
                !hasPhysicalPurchases && !hasDigitalPurchases -> ScreenState.Empty
                hasPhysicalPurchases && hasDigitalPurchases -> ScreenState.ShowTabs(orders, tickets)
                hasPhysicalPurchases && !hasDigitalPurchases -> ScreenState.ShowProductListFragment(orders)
                !hasPhysicalPurchases && hasDigitalPurchases -> ScreenState.ShowTicketListFragment(tickets)
                else -> ScreenState.Empty
            }
        }
            .subscribe({ state ->
                // An error is shown only when both the order and the ticket call failed
                val finalState = if (orderCallError != null && ticketCallError != null) {
                    // When both calls fail, only the order error is surfaced; the ticket error is
                    // just logged.
                    ScreenState.Error(orderCallError!!)
                } else {
                    state
                }

                screenState.value = finalState
            }, {
                Timber.e(it)
                screenState.value = ScreenState.Error(it)
            }).disposedBy(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending subscriptions so a late result no longer updates screenState.
        compositeDisposable.clear()
    }
}
