/*
 * Loads one ticket order by id and publishes the result as screen states for the UI to observe. A
 * request first sets Loading, then sets either the order details or the error. Its subscription is
 * held until the view model is cleared.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.common.extensions.disposedBy
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.interactor.ticketing.TicketingInteractor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class TicketOrderDetailViewModel @Inject constructor
    (
        private val ticketingInteractorImpl: TicketingInteractor
    )
    :ViewModel() {

    // Holds every request subscription so that onCleared can dispose of them together.
    private val compositeDisposable = CompositeDisposable()

    var screenState: MutableLiveData<ScreenState> = MutableLiveData()

    // The states the UI renders: Loading while waiting, then exactly one of details or error for
    // each request.
    sealed class ScreenState {
        object Loading : ScreenState()
        class TicketOrderDetails(val ntpOrder: NTPOrder) : ScreenState()
        class Error(val throwable: Throwable): ScreenState()
    }

    // Each call adds its own subscription and does not cancel an earlier one, so overlapping calls
    // can each overwrite screenState.
    fun getTicketOrder(orderId: Int) {
        ticketingInteractorImpl.getTicketOrderById(orderId)
            .doOnSubscribe {screenState.value = ScreenState.Loading}
            .subscribeBy(
                {
                    // The error is logged and also kept in the Error state so the UI can show it.
                    Timber.e(it)
                    screenState.value = ScreenState.Error(it)
                },
                {orderNTP  ->
                    screenState.value = ScreenState.TicketOrderDetails(orderNTP)
                }
            ).disposedBy(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

}
