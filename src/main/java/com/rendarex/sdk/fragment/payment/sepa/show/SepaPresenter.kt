/*
 * Loads, charges and deletes saved SEPA payment sources through StripeManager and reports each
 * result to SepaView. The Rx calls run on the io scheduler and deliver on the main thread. Every
 * callback checks isViewAttached, so results arriving after unBindView are dropped. unBindView
 * also clears StripeManager's own disposables.
 */
package com.rendarex.sdk.fragment.payment.sepa.show

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.isDefault
import com.rendarex.data.util.strings.isNotNullOrEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject
import timber.log.Timber

class SepaPresenter @Inject constructor(
    private val stripeManager: StripeManager
) : MvpPresenter<SepaView>() {

    /**
     * The amount is sent ×100, so 19.99 becomes 1999.00. A null amount starts no request and calls
     * back nothing.
     */
    internal fun chargeCard(token: String, orderId: String, amount: BigDecimal?) {
        amount?.multiply(BigDecimal(100))?.let {
            stripeManager
                .chargePaymentSource(token, orderId, it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSingleObserver<StandardResponse>() {
                    override fun onSuccess(t: StandardResponse) {
                        // The loading dialog is left for presentChargeSuccess to dismiss.
                        if (isViewAttached) view.presentChargeSuccess()
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        if (isViewAttached) {
                            view.apply {
                                presentDismissLoading()
                                presentOperationFailed()
                            }
                        }
                    }

                })
        }
    }

    fun deleteCard(token: String, position: Int) {
        // Uses the manager's success and error lambdas instead of a returned stream.
        stripeManager.deletePaymentSource(token,
            {
                Timber.d(it.toString())
                if (isViewAttached) {
                    view.presentCardDeleted(position)
                }
            },
            { error ->
                Timber.e(error)
                if (isViewAttached) {
                    view.presentOperationFailed()
                }
            })

    }

    fun getSavedSepaDetails() {
        // Counts only accepted sources, so it always equals the adapter index the next addItem
        // will take. With a non-SEPA source first and then a default SEPA source,
        // setDefaultPosition(0) is called just before that source is added.
        var itemCount = 0
        addSubscription(
            stripeManager
                .getPaymentSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sources with an empty reference or another type are skipped and not counted,
                    // and so are sources arriving while no view is bound.
                    if (isViewAttached &&
                        it.reference.isNotNullOrEmpty()
                        && it.sourceType == PaymentType.SEPA.toString()
                    ) {
                        if (it.isDefault) view.setDefaultPosition(itemCount)
                        itemCount++
                        view.addItem(it)
                    }
                }, { error -> Timber.e(error)}, {
                    // Runs on completion only: when nothing was accepted the add screen opens, but
                    // an error opens nothing.
                    if (isViewAttached && itemCount == 0) view.presentAddScreen()
                }))
    }

    override fun unBindView() {
        super.unBindView()
        stripeManager.clearDisposable()
    }
}
