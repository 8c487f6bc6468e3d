/*
 * Runs ticketing requests off the main thread and reports each outcome to the UI as a ScreenState
 * value. Each fetch or create call subscribes to an interactor stream on the io scheduler,
 * switches back to the main thread, and writes either a success state or the matching error state
 * into screenState. Observers tell which request produced a value only by its subclass. Every
 * subscription is added to one CompositeDisposable, and clearing it when the ViewModel is cleared
 * stops callbacks from later results. Deleting a basket posts no state at all.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.interactor.ticketing.TicketingInteractor

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers.io

import javax.inject.Inject

@Suppress("TooGenericExceptionCaught")
class NTPDetailsViewModel @Inject constructor(
    private val ticketingInteractor: TicketingInteractor
) : ViewModel() {

    /**
     * Each request has one success subclass and one error subclass, so a single LiveData can carry
     * every outcome. LiveData keeps only the latest value, so a later result replaces an earlier
     * one that no observer has read yet.
     */
    sealed class ScreenState {
        class FetchedTicketProductItem(val ntpProductItem: NTPProductItem) : ScreenState()
        class TicketProductItemError(val throwable: Throwable) : ScreenState()

        class NewTicketBasketResponse(val ntpNewBasketResponse: NTPNewBasketResponse) :
            ScreenState()
        class NewTicketBasketResponseError(val throwable: Throwable) : ScreenState()

        class FetchedExistingTicketingBasketResponse(
            val ntpExistingBasketResponse: NTPNewBasketResponse
        ) : ScreenState()

        class ExistingTicketingBasketResponseError(val throwable: Throwable) : ScreenState()
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Results are assigned with the value setter, which must run on the main thread;
     * observeOn(mainThread()) in each chain meets that rule.
     */
    val screenState: MutableLiveData<ScreenState> = MutableLiveData()


    fun createTicketingBasket(ntpNewBasketRequest: NTPNewBasketRequest) {
        ticketingInteractor.createTicketingBasket(ntpNewBasketRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ response ->
                screenState.value = ScreenState.NewTicketBasketResponse(response)
            }, { e ->
                screenState.value = ScreenState.NewTicketBasketResponseError(e)
            }).addTo(compositeDisposable)
    }

    fun deleteTicketingBasket(id: Int) {
        // Both callbacks are empty, so the UI never learns whether the delete succeeded. The empty
        // error consumer stops RxJava from passing a failure to its global error handler.
        ticketingInteractor.deleteTicketingBasket(id).subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({}, {}).addTo(compositeDisposable)
    }

    fun fetchTicketProductItem(id: Int) {
        ticketingInteractor.getTicketProductById(id = id).subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ item ->
                screenState.value = ScreenState.FetchedTicketProductItem(item)
            }, { e ->
                screenState.value = ScreenState.TicketProductItemError(e)
            }).addTo(compositeDisposable)
    }

    fun getExistingTicketingOrder() {
        ticketingInteractor.getExistingTicketingOrder()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ response ->
                screenState.value = ScreenState.FetchedExistingTicketingBasketResponse(
                    response.existingBaskets[0]
                )
            }, { e ->
                screenState.value = ScreenState.ExistingTicketingBasketResponseError(e)
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the pending subscriptions so no callback writes to screenState after
        // the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
