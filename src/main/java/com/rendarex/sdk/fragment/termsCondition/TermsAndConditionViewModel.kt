package com.rendarex.sdk.fragment.termsCondition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendarex.data.shared.RemoteConfig

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TermsAndConditionViewModel @Inject constructor(private val remoteConfig: RemoteConfig) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _state = MutableLiveData<TermsAndPrivacyState?>()
    val state: MutableLiveData<TermsAndPrivacyState?> = _state


    /**
     * Null means there is nothing to present. LiveData replays its latest value to each new
     * observer, so clearing stops a handled web page or dialog from reopening when the view is
     * recreated.
     */
    fun clearState() {
        _state.value = null
    }

    fun getPrivacyUrl(title: String) {
        _state.value = TermsAndPrivacyState.PresentWebPageState(remoteConfig.getPrivacyUrl(), title)
    }

    fun getTermsUrl(title: String) {
        _state.value = TermsAndPrivacyState.PresentWebPageState(remoteConfig.getTermsUrl(), title)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun toggleTermsAndPrivacy() {
        _state.value = TermsAndPrivacyState.PresentDialogState
    }

    sealed class TermsAndPrivacyState {
        object PresentDialogState : TermsAndPrivacyState()
        /**
         * Carries the remote-config URL and a title the caller has already resolved.
         */
        class PresentWebPageState(val url: String, val title: String) : TermsAndPrivacyState()
    }
}
