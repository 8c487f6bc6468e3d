/*
 * Turns the view's click stream into navigation. Every click checks the event date passed in at
 * subscription time, then either opens its single url or shows the ticket choice. Stream errors
 * are only logged. Each subscription is added to compositeDisposable.
 */
package com.rendarex.sdk.view.event

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.client.model.v2.response.singleNonNullUrl

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class TicketButtonPresenter @Inject constructor() : MvpPresenter<TicketButtonView>() {

    fun subscribeToTicketButton(eventDate: EventDateResponse) {
        view
            .onTicketButtonClicked()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = {
                    if (eventDate.singleNonNullUrl() == null) {
                        view.displayTicketSelectionFragment()
                    } else {
                        view.navigateToUrlOrDeeplink()
                    }
                }
            ).disposedBy(compositeDisposable)
    }
}
