/*
 * Sends a ticket code to the interactor on an IO thread and reports the result to the bound view
 * on the main thread. Every view call is guarded by isViewAttached, so results that arrive after
 * unBindView are dropped. The subscription is handed to addSubscription. A failure is classified
 * only by searching the backend error message.
 */
package com.rendarex.sdk.fragment.tickets

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.request.RedeemCode
import com.rendarex.data.client.model.v2.response.TicketErrorType
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.tickets.TicketInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

internal class TicketRedeemPresenter @Inject constructor(
    private val ticketInteractor: TicketInteractor
) : MvpPresenter<TicketRedeemPresenter.TicketRedeemView>() {

    fun postTicketRedeem(code: String) {
        // The loading state appears before the request is subscribed, so it is visible while the
        // request runs.
        if (isViewAttached()) view.showLoadingScreen()
        addSubscription(
            ticketInteractor.postTicketRedeem(RedeemCode(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ticket ->
                    if (isViewAttached()) view.showAfterSuccess(ticket.id, ticket.title, code)
                }, { throwable ->
                    Timber.e(throwable)
                    if (isViewAttached()) {
                        val errorMsg = throwable.getBackendErrorMessage()
                        // The match is case-sensitive and needs both words: "Please verify your
                        // email" gives UNVERIFIED_EMAIL, while "Please verify your Email" or "Code
                        // expired" gives INVALID_CODE.
                        val errorType = if (errorMsg.contains(EMAIL_TEXT) && errorMsg.contains(
                                VERIFY_TEXT
                            )
                        )
                            TicketErrorType.UNVERIFIED_EMAIL else TicketErrorType.INVALID_CODE
                        view.showAfterFailure(code, errorType, errorMsg)
                    }
                })
        )
    }

    interface TicketRedeemView : MvpView {
        fun showLoadingScreen()
        fun showAfterSuccess(ticketId: Int, ticketTitle: String?, ticketCode: String)
        fun showAfterFailure(ticketCode: String, errorType: TicketErrorType, errorMsg: String)
    }

    companion object {
        /**
         * Lowercase substrings that the failure handler looks for in the backend message.
         */
        const val EMAIL_TEXT = "email"
        const val VERIFY_TEXT = "verify"
    }
}
