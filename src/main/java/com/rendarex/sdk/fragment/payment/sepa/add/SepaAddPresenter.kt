/*
 * Turns SEPA source parameters into a Stripe source and then saves it, charges it, or both,
 * reporting results to an attached SepaAddView. createSepaSource builds the source on a new thread
 * and passes it to postSource when it should be saved, or straight to chargeCard otherwise.
 * postSource saves through StripeManager and, when an order ID is present, charges the source
 * afterwards, even if saving failed. chargeCard converts the amount to cents, runs the charge on
 * the io scheduler and observes the result on the main thread. Every view call is skipped once the
 * view is detached.
 */
package com.rendarex.sdk.fragment.payment.sepa.add

import android.content.Context
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.payment.toDefaultPaymentSource
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.stripe.android.Stripe
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class SepaAddPresenter : MvpPresenter<SepaAddView>() {

    @Inject
    lateinit var stripeManager: StripeManager

    @Inject
    lateinit var defaultPaymentManager: DefaultPaymentManager

    init {
        // Injection runs at construction so both lateinit fields are set before any method reads
        // them; reading them unset would throw.
        RendaRex.getComponent().inject(this)
    }

    fun postSource(
        // Source created through Stripe
        source: Source?,
        // The ID of the Order
        orderId: String,
        // The amount of the Order
        amount: BigDecimal?,
        context: Context
    ) {
        // A null source or source ID does nothing here: no message is shown and loading is not
        // dismissed.
        if (source != null && source.id != null) {
            val sourceId: String = source.id!!
            stripeManager
                .postSource(
                    source,
                    { paymentSource ->
                        if (isViewAttached) {
                            view.presentMessage(context.getString(R.string.stripe_sepa_saved))

                            // An empty order ID means save-only, so the screen closes instead of
                            // charging.
                            if (orderId.isNotEmpty()) {
                                chargeCard(sourceId, orderId, amount)
                            } else {
                                view.presentDismissLoading()
                                view.finishActivity()
                            }

                            // The manager's temporary source and list are only updated while the
                            // view is attached.
                            defaultPaymentManager.clearTemporaryPaymentSource()
                            defaultPaymentManager.updatePaymentSourcesList(paymentSource.toDefaultPaymentSource())
                        }
                    },
                    {
                        Timber.e(it)
                        if (isViewAttached) {
                            // Saving failed, but the source still exists, so an order is charged
                            // with its ID anyway.
                            if (orderId.isNotEmpty()) {
                                chargeCard(sourceId, orderId, amount)
                            } else {
                                // A non-empty backend message from an HTTP error is shown;
                                // otherwise the throwable's own message is shown.
                                val backendMessage = (it as? HttpException)?.let { error -> error.getBackendErrorMessage() }
                                if (backendMessage.isNotNullOrEmpty()) {
                                    view.presentMessage(backendMessage)
                                } else {
                                    view.presentMessage(it.localizedMessage)
                                }
                                view.presentDismissLoading()
                            }
                        }
                    })
        }
    }

    internal fun chargeCard(token: String, orderId: String, amount: BigDecimal?) {
        // Amounts are sent in cents, e.g. 12.34 becomes 1234.00. A null amount skips the charge,
        // and the view gets no callback.
        amount?.multiply(BigDecimal(100))?.let { finalAmount ->
            stripeManager
                .chargePaymentSource(token, orderId, finalAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSingleObserver<StandardResponse>() {
                    // Loading is dismissed before the error message is shown.
                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        if (isViewAttached) {
                            view.presentDismissLoading()
                            val backendMessage = (e as? HttpException)?.let { error -> error.getBackendErrorMessage() }
                            if (backendMessage.isNotNullOrEmpty()) {
                                view.presentMessage(backendMessage)
                            } else {
                                view.presentMessage(e.localizedMessage)
                            }
                        }
                    }

                    // Success only reports the charge; any loading state is left for the view to
                    // handle.
                    override fun onSuccess(value: StandardResponse) {
                        if (isViewAttached) {
                            view.presentChargeSuccess()
                        }
                    }
                })
        }
    }

    override fun unBindView() {
        super.unBindView()
        // Detaching also clears the disposables held by StripeManager.
        stripeManager.clearDisposable()
    }

    fun createSepaSource(
        context: Context,
        params: SourceParams,
        // Whether the SEPA source should be Saved
        isSaved: Boolean,
        // The ID of the Order
        orderId: String,
        // The amount of the Order
        amount: BigDecimal?
    ) {
        val stripe: Stripe = Stripe(context, context.getString(R.string.Stripe_AppKey))

        // createSourceSynchronous blocks, so it runs off the calling thread.
        object : Thread() {
            override fun run() {
                var source: Source? = null
                // Stays false unless a save or charge path took over reporting, which triggers the
                // generic error below.
                var presented = false
                try {
                    source = stripe.createSourceSynchronous(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The finally block also runs after an exception, with source still null.
                    if (null != source) {
                        if (isSaved) {
                            postSource(source, orderId, amount, context)
                            presented = true
                        } else if (source.id != null) {
                            chargeCard(source.id!!, orderId, amount)
                            presented = true
                        }
                    }
                    if (!presented) {
                        // the view is touched on the main thread only
                        AndroidSchedulers.mainThread().scheduleDirect {
                            if (isViewAttached) {
                                view.presentDismissLoading()
                                view.presentMessage(context.getString(R.string.stripe_source_error))
                            }
                        }
                    }
                }
            }
        }.start()
    }
}
