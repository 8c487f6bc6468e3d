/*
 * Loads ticket products through the interactor on the io scheduler. Each result or error is posted
 * on the main thread as a ScreenState in screenState. Every subscription goes into a composite
 * disposable that onCleared clears.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProduct
import com.rendarex.data.interactor.ticketing.TicketingInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NTPListViewModel @Inject constructor(private val ticketingInteractor: TicketingInteractor) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val screenState = MutableLiveData<ScreenState>()

    /**
     * Each call starts a separate request, and the page is passed through unchanged. Overlapping
     * calls each post their own state, in the order they complete.
     */
    fun fetchTicketProduct(page: Int? = null) {
        ticketingInteractor.getAllTicketProducts(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    screenState.value = ScreenState.FetchedTicketProduct(it)
                },
                {
                    screenState.value = ScreenState.TicketProductError(it)
                }
            ).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending requests, so they post no state after the view model is cleared.
        compositeDisposable.clear()
    }

    /**
     * A new instance is posted for every result, which lets the fragment tell a replayed value
     * from a fresh one by identity.
     */
    sealed class ScreenState {
        class FetchedTicketProduct(val ntpProduct: NTPProduct) : ScreenState()
        class TicketProductError(val throwable: Throwable) : ScreenState()
    }
}
