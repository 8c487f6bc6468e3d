/*
 * Runs the ticket operations on the io scheduler and delivers their results on the main thread.
 * Each stream is registered with addSubscription. Every callback checks isViewAttached before
 * touching the view, so results that arrive after unBindView are dropped. Errors are also logged
 * through Timber.
 */
package com.rendarex.sdk.fragment.tickets

import com.rendarex.common.extensions.getData
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.network.content.Content
import com.garnora.type.WebPageType

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

internal class LinkedTicketsPresenter @Inject constructor(
        private val ticketInteractor: TicketInteractor,
        private val content: Content
) : MvpPresenter<LinkedTicketsView>() {

    fun deleteTicketAccount(position: Int, id: Int, newSize: Int) {
        // position and newSize pass through unchanged, so the view removes exactly the row whose
        // delete it asked for.
        addSubscription(ticketInteractor.deleteTicketAccount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress shows when the request is subscribed and is hidden on both success
                    // and failure.
                    if (isViewAttached) {
                        view.showProgress()
                    }
                }
                .subscribe({
                    if (isViewAttached) {
                        view.hideProgress()
                        view.onItemDeleted(position, newSize)
                    }
                }, {
                    if (isViewAttached) {
                        view.hideProgress()
                        view.unlockDelete()
                        // Only HTTP errors carry a backend message. Any other error passes null,
                        // and the view then shows its generic text.
                        view.showErrorDialog((it as? HttpException)?.getBackendErrorMessage())
                    }
                    Timber.e(it)
                }))
    }

    fun getTicketAuths() {
        // The list is split into one emission per account, so the view adds rows one by one. An
        // empty list completes at once and only hides the progress.
        addSubscription(ticketInteractor.getTicketAuths()
                .flatMapPublisher { auths -> Flowable.fromIterable(auths) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isViewAttached) {
                        view.addTicketAccount(it)
                    }
                }, {
                    if (isViewAttached) {
                        view.onError()
                        view.hideProgress()
                    }
                    Timber.e(it)
                }, {
                    if (isViewAttached) {
                        view.hideProgress()
                    }
                }))
    }

    fun postNewEmailAddress(emailAddress: String) {
        addSubscription(ticketInteractor.postTicketEmail(emailAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isViewAttached) {
                        view.showEmailDialog(emailAddress)
                    }
                }, {
                    if (isViewAttached) {
                        // null is always passed here, so the user sees the generic error text.
                        view.showErrorDialog(null)
                    }
                    Timber.e(it)
                }))
    }

    fun requestAboutWebPage() {
        // When getData returns null, no stream is subscribed and no page opens.
        content.getWebPage(WebPageType.about) { requestError, response ->
            addSubscription(
                    getData(requestError, response)
                            ?.subscribe({
                                if (isViewAttached) {
                                    view.openAboutWebPage(it.url)
                                }
                            }, {
                                if (isViewAttached) {
                                    view.logErrorMessage(it.localizedMessage)
                                }
                            }))
        }
    }
}
