/*
 * Routes a checkout to the Stripe, SEPA or VGS flow according to the chosen payment type, and pays
 * with either a newly entered card or the saved default card. executePayment picks the branch. It
 * either asks BasePaymentActions to show a card-entry screen, or it charges directly through
 * chargeCard or startVgsFlow, and both of those read the default card from DefaultPaymentManager.
 * Results from the Stripe screen come back through stripeResult. onCleared releases the Stripe and
 * VGS subscriptions when the view model is destroyed.
 */
package com.rendarex.data.manager.payment.common

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.R
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.toPaymentSource
import com.rendarex.data.client.model.v2.response.payment.toVGSPaymentSource
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.manager.payment.vgs.VGSManager
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal

open class BasePaymentViewModel(
    private val stripeManager: StripeManager,
    private val defaultPaymentManager: DefaultPaymentManager
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun executePayment(
        paymentType: PaymentType,
        orderId: String,
        orderTotal: Int,
        fragment: Fragment,
        activity: AppCompatActivity?,
        shouldPayOnAddCard: Boolean,
        orderType: OrderType,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?,
        dialogFragment: BottomSheetDialogFragment? = null,
    ) {
        // PaymentType values without a branch here are not charged; they go straight to
        // onPaymentError with a generic Throwable.
        when (paymentType) {
            PaymentType.STRIPE -> {
                // When the card is to be added at payment time, the UI collects it first;
                // otherwise the saved default card is charged with a null token.
                if (shouldPayOnAddCard) {
                    basePaymentActions.showStripePayment(orderId, orderTotal, orderType.actualName, shouldPayOnAddCard, dialogFragment)
                } else chargeCard(
                    null,
                    orderId,
                    BigDecimal.valueOf(orderTotal.toLong()),
                    orderType,
                    activity,
                    fragment,
                    basePaymentActions,
                    ticketingBasket
                )
            }

            // Always charges the default card directly and never shows the card-entry screen, even
            // when shouldPayOnAddCard is true.
            PaymentType.STRIPE_DEFAULT -> {
                chargeCard(
                    null,
                    orderId,
                    BigDecimal.valueOf(orderTotal.toLong()),
                    orderType,
                    activity,
                    fragment,
                    basePaymentActions,
                    ticketingBasket
                )
            }

            PaymentType.SEPA -> {
                // The progress dialog is shown before the SEPA screen opens, so that screen's flow
                // is expected to dismiss it.
                basePaymentActions.showProgressDialog(fragment.context)
                basePaymentActions.showSepaPayment(orderId, BigDecimal.valueOf(orderTotal.toLong()))
            }

            PaymentType.VGS -> {
                if (shouldPayOnAddCard) {
                    basePaymentActions.showVgsPayment(orderId, orderTotal, orderType.actualName, shouldPayOnAddCard, dialogFragment)
                } else {
                    startVgsFlow(orderId, orderTotal, basePaymentActions, orderType, activity)
                }
            }

            PaymentType.VGS_DEFAULT -> {
                startVgsFlow(orderId, orderTotal, basePaymentActions, orderType, activity)
            }

            else -> basePaymentActions.onPaymentError(Throwable("Not able to handle the payment method"), fragment.context)
        }
    }

    /**
     * Does nothing when activity is null or the VGS flag is false, and no error callback is sent
     * in either case.
     */
    private fun startVgsFlow(
        orderId: String,
        orderTotal: Int,
        basePaymentActions: BasePaymentActions,
        orderType: OrderType,
        activity: AppCompatActivity?
    ) {
        // The VGS flow only runs when the VGS flag is enabled in resources
        if (activity?.resources?.getBoolean(R.bool.VGS) == true) {
            VGSManager.initializeAndCallVGS {
                // The dialog is shown only inside the initialization callback, so it appears after
                // VGS is ready rather than before.
                basePaymentActions.showProgressDialog(activity)

                // The safe call means no charge is made if vgsFeature is still null when the
                // callback runs.
                VGSManager.vgsFeature?.chargeCard(
                    orderId,
                    orderTotal,
                    orderType,
                    defaultPaymentManager.defaultCard?.toVGSPaymentSource(),
                    basePaymentActions,
                    activity
                )
            }
        }
    }

    fun chargeCard(
        token: String?,
        orderId: String,
        amount: BigDecimal?,
        orderType: OrderType,
        activity: Activity?,
        fragment: Fragment,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // A null amount skips everything: no progress dialog, no charge and no callback to
        // basePaymentActions.
        amount?.let {
            basePaymentActions.showProgressDialog(fragment.context)
            stripeManager.chargeCard(
                token,
                orderId,
                amount,
                orderType.actualName,
                defaultPaymentManager.defaultCard?.toPaymentSource(),
                activity,
                fragment,
                basePaymentActions,
                ticketingBasket
            )
        }
    }

    /**
     * Clears this model's own disposables first, then the Stripe subscriptions and any VGS
     * subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        stripeManager.clearDisposable()
        VGSManager.vgsFeature?.clearDisposable()
    }

    /**
     * Forwards an activity result from the Stripe screen. orderType arrives here as its string
     * name, not as an OrderType.
     */
    fun stripeResult(
        requestCode: Int,
        data: Intent?,
        orderId: String,
        orderType: String?,
        activity: Activity?,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        stripeManager.onPaymentResult(requestCode, data, orderId, orderType, activity, basePaymentActions, ticketingBasket)
    }
}
