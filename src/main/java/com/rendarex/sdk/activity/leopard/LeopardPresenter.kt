/*
 * Asks the interactor for the full-screen gallery whose id is taken from the deep link path, then
 * passes the result or the error to the view.
 */
package com.rendarex.sdk.activity.leopard

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.countdown.CountdownInteractor
import javax.inject.Inject
import timber.log.Timber

class LeopardPresenter @Inject constructor(
    private val countdownInteractorImpl: CountdownInteractor) : MvpPresenter<LeopardView>() {

    internal fun retrieveLeopardData(deepLinkPath: String) {
        // The path must be a plain decimal integer; parseInt throws NumberFormatException before
        // any request is subscribed.
        addSubscription(countdownInteractorImpl.getFullscreenGallery(Integer.parseInt(deepLinkPath)).subscribe(
            {
                if (isViewAttached) view.show(it)
            },
            {
                view.onError()
                Timber.e(it)
            }
        ))
    }
}
