/*
 * Fetches a web page for the tooltip: Content's callback result goes through getData, and its
 * outcome becomes a link or error state on LiveData. Subscriptions are kept in a
 * CompositeDisposable, and onCleared is public so the view can clear them.
 */
package com.rendarex.sdk.view.tooltip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.common.extensions.getData
import com.rendarex.data.network.content.Content
import com.garnora.type.WebPageType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

internal class TooltipViewModel @Inject constructor(private val content: Content) : ViewModel() {
    companion object{
        private const val UNKNOWN_ERROR = "Something went wrong"
    }
    sealed class ToolTipState {
        class LinkObtainedState(val link: String) : ToolTipState()
        class ErrorState(val errorMsg: String) : ToolTipState()
    }

    private val _state = MutableLiveData<ToolTipState>()
    val state: LiveData<ToolTipState> = _state

    private val compositeDisposable = CompositeDisposable()

    fun fetchWebPage(webPageType: WebPageType){

        // If getData returns null, nothing is subscribed and state stays unchanged. Both handlers
        // use setValue, which LiveData permits only on the main thread.
        content.getWebPage(webPageType) { e, webPageObject ->
            getData(e, webPageObject)?.subscribe(
                { _state.value = ToolTipState.LinkObtainedState(it.url) },
                { _state.value = ToolTipState.ErrorState(it.localizedMessage ?: UNKNOWN_ERROR) })?.addTo(compositeDisposable)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // clear, unlike dispose, still accepts new subscriptions from later fetches.
        compositeDisposable.clear()
    }
}
