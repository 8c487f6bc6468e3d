/*
 * Declares the higher-level Stripe payment contract: charging cards or saved sources for an order,
 * handling returned payment results with order context, managing saved payment sources, and
 * holding a temporarily chosen source. Calls mix styles: some return an Rx Single or Flowable,
 * others take success and error lambdas, and several return Unit.
 */
package com.rendarex.data.manager.payment.stripe

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.Optional
import com.stripe.android.Stripe
import com.stripe.android.model.Source

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.math.BigDecimal
import java.util.ArrayList

interface StripeManager {
    /**
     * Returns nothing, unlike StripeLibraryManager.onPaymentResult; the order id, type, activity,
     * actions and basket travel alongside the request code and result Intent.
     */
    fun onPaymentResult(
        requestCode: Int,
        data: Intent?,
        orderId: String,
        orderType: String?,
        activity: Activity?,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    )

    fun show3dSecureView()
    fun stripeInstance(): Stripe
    fun stripeRequestCode(): Int
    /**
     * paymentMethodId and defaultCard may be null, while fragment is required.
     */
    fun chargeCard(
        paymentMethodId: String?,
        orderId: String,
        amount: BigDecimal,
        orderType: String,
        defaultCard: StripePaymentSource?,
        activity: Activity?,
        fragment: Fragment,
        paymentActions: BasePaymentActions?,
        ticketingBasket: NTPNewBasketResponse?
    )

    fun chargePaymentSource(
        token: String,
        orderId: String,
        amount: BigDecimal
    ): Single<StandardResponse>

    fun postSource(
        source: Source?,
        onSuccess: (StripePaymentSource) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun deletePaymentSource(
        token: String,
        onSuccess: (StandardResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * A BehaviorSubject replays its latest value to new subscribers; Optional lets it hold "no
     * source", since RxJava 2 subjects reject null.
     */
    val temporaryStripePaymentMethod: BehaviorSubject<Optional<StripePaymentSource>>
    fun getPaymentSources(): Single<ArrayList<StripePaymentSource>>
    fun getPaymentSource(): Flowable<StripePaymentSource>
    fun setTemporarySource(stripePaymentSource: StripePaymentSource)
    fun isPaymentMethodItemActive(): Boolean
    fun setPaymentMethodItemActive(active: Boolean)
    fun clearDisposable()
}
