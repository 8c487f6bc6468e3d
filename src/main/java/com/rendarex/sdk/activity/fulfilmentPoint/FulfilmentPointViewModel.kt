/*
 * Fetches one featured fulfilment point off the main thread and publishes the outcome as a screen
 * state in LiveData, which starts at Idle. Each fetch's subscription is added to a composite that
 * is disposed when the view model is cleared.
 */
package com.rendarex.sdk.activity.fulfilmentPoint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.util.disposedBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FulfilmentPointViewModel @Inject constructor(
    val fulfilmentPointInteractor: FulfilmentPointInteractor
) : ViewModel() {

    /**
     * The Idle start value is what the activity checks to decide whether a fetch is still needed.
     */
    val state: MutableLiveData<ScreenState> = MutableLiveData(ScreenState.Idle)
    private val compositeDisposable = CompositeDisposable()

    sealed class ScreenState {
        object Idle : ScreenState()
        class FulfilmentPointFetched(val fulfilmentPoint: FulfilmentPoint?) : ScreenState()
        class Error(val message: String) : ScreenState()
    }

    fun getFulfilmentPoint(id: String) {
        // Each call adds a new subscription. A success posts FulfilmentPointFetched, and a failure
        // posts Error with the throwable's message, or an empty string when it has none.
        fulfilmentPointInteractor.getFeaturedFulfilmentPoint(id, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.state.postValue(ScreenState.FulfilmentPointFetched(it)) },
                { this.state.postValue(ScreenState.Error(it.localizedMessage.orEmpty())) }
            )
            .disposedBy(compositeDisposable)
    }

    override fun onCleared() {
        // Disposing drops any fetch still running, so no state is posted after the owner is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
