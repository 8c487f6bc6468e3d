/*
 * Links the pickup view to its click handling and seat lookup. Binding a view subscribes to its
 * click stream and routes each click back to openMap. getSeatLocationDetails reads stored seat
 * input on the IO scheduler and returns the formatted text to the view on the main thread. Both
 * subscriptions are added to compositeDisposable.
 */
package com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView

import android.content.Context

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.database.seatLocation.SeatInfoStorage
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.util.model.toStringWithInterpunct
import com.rendarex.sdk.external.RendaRex

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class OrderPickupViewPresenter : MvpPresenter<OrderPickupViewPresenter.PickupView>() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var seatInfoStorage: SeatInfoStorage

    /**
     * Injection runs at construction, so the RendaRex component must exist before a presenter is
     * created.
     */
    init {
        RendaRex.getComponent().inject(this)
    }

    /**
     * Each call adds one more click subscription, and a null view adds none.
     */
    override fun bindView(view: PickupView?) {
        super.bindView(view)
        subscribeToButtonClicks()
    }

    private fun subscribeToButtonClicks() {
        // The view is read again at each click, so if it is null by then, the click is ignored.
        view?.onClickButton()?.subscribe {
            view?.openMap()
        }?.disposedBy(compositeDisposable)
    }

    /**
     * Nothing loads when the point has no form or form id. A failed read is only logged, leaving
     * the view's text unchanged.
     */
    fun getSeatLocationDetails(fulfilmentPoint: FulfilmentPoint) {
        fulfilmentPoint.form?.id?.let { formId ->
            seatInfoStorage.getInputData(formId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable)
                    },
                    onSuccess = { seatLocation ->
                        val seatDetails = seatLocation.toStringWithInterpunct(INTERPUNCT)
                        view?.setPickupLocation(seatDetails = seatDetails)
                    })
                .disposedBy(compositeDisposable)
        }
    }

    interface PickupView : MvpView {

        fun onClickButton(): Observable<Any>

        fun openMap()

        fun setPickupLocation(seatDetails: String?)
    }

    companion object {
        /**
         * Holds a space followed by a newline. setPickupLocation removes the line limit so that
         * text built with it is shown in full.
         */
        private const val INTERPUNCT = " \n"
    }
}
