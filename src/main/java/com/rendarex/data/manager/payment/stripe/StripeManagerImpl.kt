/*
 * Runs Stripe card payments for an order and reports each outcome to an optional
 * BasePaymentActions on the main thread. chargeCard picks a payment method and asks the backend
 * for a payment intent. The reply either reports success, hands a client secret to the caller's 3D
 * Secure flow, or reports an error. When that flow returns, onPaymentResult reads the Stripe
 * result and then either confirms the intent with the backend or marks the order declined. Every
 * subscription shares one CompositeDisposable, so clearDisposable stops any step still in flight;
 * the class also keeps a UI-chosen temporary source and wraps saved-source calls.
 */
package com.rendarex.data.manager.payment.stripe

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.rendarex.data.R
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.StripeIntentStatus
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.v2.response.IntentPaymentResponse
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManager
import com.rendarex.data.interactor.order.OrderInteractor
import com.rendarex.data.interactor.payment.StripeInteractor
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.model.StripeResult
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.Optional
import com.rendarex.data.util.disposedBy
import com.rendarex.data.util.optionalValue
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import com.stripe.android.Stripe
import com.stripe.android.model.Source
import com.stripe.android.model.StripeIntent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import javax.inject.Inject
import timber.log.Timber

/**
 * Backend calls go through the injected interactors, while Stripe SDK access, request codes and
 * the 3D Secure result parsing are delegated to stripeLibraryManager.
 */
class StripeManagerImpl
@Inject constructor(
    val stripeInteractor: StripeInteractor,
    val preferences: Preferences,
    val stripeLibraryManager: StripeLibraryManager,
    val orderInteractor: OrderInteractor,
    val basketManager: BasketManager,
) : StripeManager {

    // Set to true by setTemporarySource; within this class only callers of
    // setPaymentMethodItemActive can set it back to false.
    private var isPaymentMethodItemActive: Boolean = false
    override fun isPaymentMethodItemActive() = isPaymentMethodItemActive
    override fun setPaymentMethodItemActive(active: Boolean) { isPaymentMethodItemActive = active }

    // Starts as Optional.None, so new subscribers get an empty value at once; chargeCard prefers a
    // source held here over the default card.
    override val temporaryStripePaymentMethod: BehaviorSubject<Optional<StripePaymentSource>> =
        BehaviorSubject.createDefault(Optional.None)

    // clear() disposes the held subscriptions but leaves the container usable, so payment calls
    // made after clearDisposable still get tracked here.
    private var compositeDisposable = CompositeDisposable()

    override fun stripeInstance(): Stripe = stripeLibraryManager.stripeInstance()

    override fun stripeRequestCode(): Int = stripeLibraryManager.stripeRequestCode()

    override fun show3dSecureView() = stripeLibraryManager.show3dSecureView()

    // Publishes the source and marks the payment method item active together, so a later
    // chargeCard uses this source ahead of the default card.
    override fun setTemporarySource(stripePaymentSource: StripePaymentSource) {
        temporaryStripePaymentMethod.onNext(Optional.Has(stripePaymentSource))
        isPaymentMethodItemActive = true
    }

    // After this, pending results are dropped and never reach paymentActions, including a payment
    // confirmation that was still running.
    override fun clearDisposable() {
        compositeDisposable.clear()
    }

    override fun chargePaymentSource(token: String, orderId: String, amount: BigDecimal) : Single<StandardResponse> =
            stripeInteractor.chargePaymentSource(token, orderId, amount)

    override fun chargeCard(
        paymentMethodId: String?,
        orderId: String,
        amount: BigDecimal,
        orderType: String,
        defaultCard: StripePaymentSource?,
        activity: Activity?,
        fragment: Fragment,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // Read as a nullable value; null while the subject holds Optional.None.
        val tempPayment = temporaryStripePaymentMethod.optionalValue
        // An intent id is sent only when falling back to the default card, e.g. paymentMethodId
        // null, no temporary source, default token "t" gives paymentIntentId "t" and token "t".
        val paymentIntentId =
            if (paymentMethodId == null && tempPayment == null) defaultCard?.token else null
        // Precedence is explicit paymentMethodId, then temporary source, then default card; all
        // three absent gives a null token and a null intent id.
        val token = paymentMethodId ?: tempPayment?.token ?: defaultCard?.token

        // Network work runs on io, and results come back on the main thread because the callbacks
        // may touch the activity or fragment.
        stripeInteractor.createPaymentIntent(paymentIntentId, token, orderId, amount, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onCreatePaymentIntentSuccess(it, orderId, activity, fragment, orderType, paymentActions, ticketingBasket)
                }, {
                    onCreatePaymentIntentError(it, activity, paymentActions)
                })
            .disposedBy(compositeDisposable)
    }


    override fun onPaymentResult(
        requestCode: Int,
        data: Intent?,
        orderId: String,
        orderType: String?,
        activity: Activity?,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // The library manager turns requestCode and data into a StripeResult; a failure there goes
        // straight to onPaymentError.
        stripeLibraryManager.onPaymentResult(requestCode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onStripeResult(it, orderId, orderType, activity, paymentActions, ticketingBasket)
                }, {
                    paymentActions?.onPaymentError(it, activity)
                })
            .disposedBy(compositeDisposable)
    }

    // Second backend step, reached only from onStripeResult after Stripe reports a status that can
    // still be completed.
    private fun confirmPayment(
        paymentId: String,
        orderId: String,
        paymentAmount:Long,
        orderType: String?,
        activity: Activity?,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        paymentIntentConfirmation(paymentId, orderId, paymentAmount, orderType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                paymentActions?.onPaymentError(it, activity)
            },
                onSuccess = {
                    onConfirmationSucceed(it, orderId, activity, orderType, paymentActions, ticketingBasket)
                }
            )
                .disposedBy(compositeDisposable)
    }

    private fun onConfirmationSucceed(
        response: StandardResponse,
        orderId: String,
        activity: Activity?,
        orderType: String?,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // Only the exact type "success" counts; any other value becomes an error carrying the
        // response's message, which may itself be null.
        if (response.type == "success"){
            paymentActions?.onPaymentSuccess(orderId, activity, orderType, ticketingBasket)
        }
        else{
            paymentActions?.onPaymentError(Throwable(response.message), activity)
        }
    }

    private fun onCreatePaymentIntentError(
        throwable: Throwable,
        activity: Activity?,
        paymentActions: BasePaymentActions?
    ) {
        paymentActions?.onPaymentError(throwable, activity)
    }

    private fun onCreatePaymentIntentSuccess(
        intentPaymentResponse: IntentPaymentResponse,
        orderId: String,
        activity: Activity?,
        fragment: Fragment,
        orderType: String?,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // Statuses are compared as strings against the enum names; APPROVED means the charge
        // completed without any extra authentication step.
        if (intentPaymentResponse.status == StripeIntentStatus.APPROVED.name) {
            paymentActions?.onPaymentSuccess(orderId, activity, orderType, ticketingBasket)
        } else if (intentPaymentResponse.status == StripeIntentStatus.REQUIRES_ACTION.name && intentPaymentResponse.secret.isNotNullOrEmpty()) {
            // The let repeats the null check because secret is nullable; the secret is passed on
            // with the fragment that will host the 3D Secure screen.
            intentPaymentResponse.secret?.let {
                paymentActions?.showStripe3DSecure(it, orderId, fragment)
            }
        } else {
            // Covers every other status, including REQUIRES_ACTION without a secret; with a null
            // activity the exception message is null.
            paymentActions?.onPaymentError(Exception(activity?.resources?.getString(R.string.stripe_3ds_error_message)), activity)
        }
    }

    private fun onStripeResult(
        result: StripeResult,
        orderId: String,
        orderType: String?,
        activity: Activity?,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // Any other intent status marks the order as declined
        when (result.intentStatus) {
            // These three statuses are sent for backend confirmation using the payment id and
            // amount that Stripe returned, not the amount charged originally.
            StripeIntent.Status.Succeeded,
            StripeIntent.Status.RequiresConfirmation,
            StripeIntent.Status.RequiresCapture -> confirmPayment(result.paymentId, orderId, result.paymentAmount, orderType, activity, paymentActions, ticketingBasket)
            else -> {
                updatePaymentWithErrorStatus(orderId, activity, paymentActions)
            }
        }
    }

    // Returns the backend call without schedulers; confirmPayment adds them.
    private fun paymentIntentConfirmation(
        paymentId: String,
        orderId: String,
        amount: Long,
        orderType: String?
    ): Single<StandardResponse> =
            stripeInteractor.paymentIntentConfirmation(paymentId, orderId, amount, orderType)

    private fun updatePaymentWithErrorStatus(
        orderId: String,
        activity: Activity?,
        paymentActions: BasePaymentActions?
    ) {
        // The order stays PAYMENT_PENDING with its payment marked DECLINED, so it can still be
        // paid again.
        orderInteractor.updateMyOrder(orderId, OrderStatus.PAYMENT_PENDING, null, PaymentOrderStatus.DECLINED)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Even a successful status update is reported to the caller as a payment error,
                // with the 3D Secure error text.
                paymentActions?.onPaymentError(Exception(activity?.resources?.getString(R.string.stripe_3ds_error_message)), activity)
            }, {
                // If the status update fails, the caller gets that failure instead of the declined
                // message.
                paymentActions?.onPaymentError(it, activity)
            }).addTo(compositeDisposable)
    }

    // Both callbacks run on the main thread; the request is dropped without either callback if
    // clearDisposable runs first.
    override fun deletePaymentSource(token: String, onSuccess: (StandardResponse) -> Unit, onError: (Throwable) -> Unit) {
        stripeInteractor.deletePaymentSource(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    onError(it)
                },
                    onSuccess = {
                        onSuccess(it)
                    }
                )
            .disposedBy(compositeDisposable)
    }

    override fun postSource(
        source: Source?,
        onSuccess: (StripePaymentSource) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // With a null source or a null id nothing is sent and neither callback is ever invoked.
        source?.id?.let {
            compositeDisposable.add(
                stripeInteractor.postPaymentSource(it, PaymentType.STRIPE.text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ paymentSource ->
                        onSuccess(paymentSource)
                    }, { throwable ->
                        Timber.e(throwable)
                        // The failure is logged before being forwarded, so callers need not log it
                        // again.
                        onError(throwable)
                    }))
        }
    }

    // Returned as is, without schedulers or tracking in compositeDisposable; the caller picks
    // threads and owns the subscription.
    override fun getPaymentSources(): Single<ArrayList<StripePaymentSource>> =
            stripeInteractor.getPaymentSources()

    // Unlike getPaymentSources this is a stream, so it can emit more than one source over time;
    // threading and disposal are left to the caller.
    override fun getPaymentSource(): Flowable<StripePaymentSource> =
            stripeInteractor.getPaymentSource()
}
