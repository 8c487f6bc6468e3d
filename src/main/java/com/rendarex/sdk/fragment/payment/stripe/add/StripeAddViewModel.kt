/*
 * Turns card details from an add-card screen into either a saved Stripe source or a one-off Stripe
 * payment method, then charges the order or hands the card back and asks the screen to close.
 * createStripeSource is the entry point. It picks the saving path (createSourceMethod, then
 * postSource) or the one-off path (createPaymentMethod, then onStripeCreatePaymentMethodSuccess).
 * Results reach the UI only through screenState, set from each asynchronous callback. If saving
 * the card to the backend fails during checkout, the flow falls back to the one-off path with the
 * same arguments.
 */
package com.rendarex.sdk.fragment.payment.stripe.add

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.client.model.v2.response.payment.toDefaultPaymentSource
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.common.BasePaymentViewModel
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import java.math.BigDecimal
import javax.inject.Inject

class StripeAddViewModel @Inject constructor(
    private val stripeManager: StripeManager,
    private val defaultPaymentManager: DefaultPaymentManager
) :
    BasePaymentViewModel(stripeManager, defaultPaymentManager) {
    /**
     * Observed by the screen. Writers assign with .value, which LiveData permits only on the main
     * thread, so every callback that sets it must be delivered there. When a callback sets it
     * twice in a row, an observer may see only the last state.
     */
    val screenState = MutableLiveData<StripeAddScreenState>()

    init {
        // Runs after the constructor properties are assigned, so members the component injects by
        // field are filled on top of the constructor-injected managers.
        RendaRex.getComponent().inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the managers' pending work so responses that arrive after the model is cleared
        // do not push states to a gone screen.
        stripeManager.clearDisposable()
        defaultPaymentManager.clearDisposable()
    }

    /**
     * Every outcome the add-card flow reports to the screen. The screen receives no state for
     * success without an id, so it may wait indefinitely in that case.
     */
    sealed class StripeAddScreenState {
        object DismissLoading : StripeAddScreenState()
        class ShowMessage(val message: String?) : StripeAddScreenState()
        class ShowError(val error: Throwable) : StripeAddScreenState()
        object FinishActivity : StripeAddScreenState()

    }


    /**
     * Creates a card payment method that is not saved to the backend. It is also the fallback when
     * postSource cannot save a source during checkout, so its arguments must stay interchangeable
     * with that path. A Stripe error goes straight to ShowError.
     */
    internal fun createPaymentMethod(
        card: CardParams,
        stripe: Stripe,
        orderId: String,
        amount: BigDecimal?,
        shouldPayOnAddCard: Boolean,
        activity: Activity,
        fragment: Fragment,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        stripe.createPaymentMethod(
            PaymentMethodCreateParams.createCard(card),
            callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    onStripeCreatePaymentMethodSuccess(
                        result,
                        shouldPayOnAddCard,
                        orderId,
                        amount,
                        activity,
                        fragment,
                        basePaymentActions,
                        ticketingBasket
                    )
                }

                override fun onError(e: Exception) {
                    screenState.value = StripeAddScreenState.ShowError(e)
                }
            }
        )
    }

    /**
     * Creates a reusable Stripe source. The raw card and the Stripe client are carried through
     * only so postSource can retry through createPaymentMethod if the backend save fails.
     */
    private fun createSourceMethod(
        stripe: Stripe,
        params: SourceParams,
        orderId: String,
        amount: BigDecimal?,
        context: Context,
        shouldPayOnAddCard: Boolean,
        card: CardParams,
        activity: Activity,
        fragment: Fragment,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        stripe.createSource(
            params,
            callback = object : ApiResultCallback<Source> {
                override fun onSuccess(source: Source) {
                    postSource(
                        card,
                        stripe,
                        orderId,
                        amount,
                        shouldPayOnAddCard,
                        source,
                        context,
                        activity,
                        fragment,
                        basePaymentActions,
                        ticketingBasket
                    )
                }

                override fun onError(e: Exception) {
                    screenState.value = StripeAddScreenState.ShowError(e)
                }
            }
        )
    }

    /**
     * A payment method without an id is ignored silently. With paying on add, the id is charged
     * immediately as an OrderType.FB order. Otherwise the card becomes a temporary source and the
     * screen closes.
     */
    private fun onStripeCreatePaymentMethodSuccess(
        result: PaymentMethod,
        shouldPayOnAddCard: Boolean,
        orderId: String,
        amount: BigDecimal?,
        activity: Activity,
        fragment: Fragment,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        result.id?.let { sourceId ->
            if (shouldPayOnAddCard) {
                chargeCard(
                    sourceId,
                    orderId,
                    amount,
                    OrderType.FB,
                    activity,
                    fragment,
                    basePaymentActions,
                    ticketingBasket
                )
            } else {
                // The label is built by string templates, so a missing brand or last4 prints as
                // null. For example, a null brand with last4 4242 gives "null 4242".
                val sourceObj =
                    StripePaymentSource(
                        sourceId,
                        "card",
                        "${result.card?.brand} ${result.card?.last4}",
                        DEFAULT_TRUE
                    )
                // The card is kept only in StripeManager as a temporary source for the caller to
                // pick up after the screen finishes. Nothing is saved to the backend on this path.
                stripeManager.setTemporarySource(sourceObj)
                screenState.value = StripeAddScreenState.FinishActivity
            }
        }
    }

    /**
     * Saves the created source through StripeManager. A null source or a source without an id does
     * nothing and emits no state.
     */
    private fun postSource(
        card: CardParams,
        stripe: Stripe,
        orderId: String,
        amount: BigDecimal?,
        shouldPayOnAddCard: Boolean,
        source: Source?,
        context: Context,
        activity: Activity,
        fragment: Fragment,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        source?.id?.let { sourceId ->
            stripeManager.postSource(
                source,
                { paymentSource ->
                    screenState.value =
                        StripeAddScreenState.ShowMessage(
                            context.getString(
                                R.string.stripe_card_saved
                            )
                        )
                    // Charging needs both an order id and the pay-on-add flag. An empty orderId
                    // means the card was added outside checkout, so the screen just finishes after
                    // the saved message.
                    if (orderId.isNotEmpty() && shouldPayOnAddCard) {
                        chargeCard(
                            sourceId,
                            orderId,
                            amount,
                            OrderType.FB,
                            activity,
                            fragment,
                            basePaymentActions,
                            ticketingBasket
                        )
                    } else {
                        screenState.value = StripeAddScreenState.FinishActivity
                    }
                    // Runs after the charge is started or FinishActivity is posted. It replaces
                    // any temporary source with the newly saved one in the default-payment list.
                    defaultPaymentManager.clearTemporaryPaymentSource()
                    defaultPaymentManager.updatePaymentSourcesList(paymentSource.toDefaultPaymentSource())
                },
                {
                    // Saving the card failed; during checkout fall back to paying without saving it
                    if (orderId.isNotEmpty())
                        // The save error itself is not shown on this branch. Only a failure of the
                        // retry reaches the screen, through createPaymentMethod's own ShowError.
                        createPaymentMethod(
                            card,
                            stripe,
                            orderId,
                            amount,
                            shouldPayOnAddCard,
                            activity,
                            fragment,
                            basePaymentActions,
                            ticketingBasket
                        )
                    else
                        screenState.value = StripeAddScreenState.ShowError(it)

                }
            )
        }
    }

    /**
     * Public entry for the add-card flow. shouldBeSaved decides whether the card is persisted as a
     * source or used once as a payment method. The remaining arguments are threaded unchanged to
     * whichever charge or finish step runs.
     */
    fun createStripeSource(
        context: Context,
        card: CardParams,
        shouldBeSaved: Boolean,
        orderId: String,
        amount: BigDecimal?,
        shouldPayOnAddCard: Boolean,
        activity: Activity,
        fragment: Fragment,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // The publishable key comes from resources and is pushed into Stripe's global
        // PaymentConfiguration on every call. The client is then built from that configuration, so
        // both always use the same key.
        val stripePublicKey = context.getString(R.string.Stripe_AppKey)
        PaymentConfiguration.init(
            context,
            stripePublicKey
        )
        val pConfig = PaymentConfiguration.getInstance(context)
        val stripe = Stripe(context, pConfig.publishableKey)
        if (shouldBeSaved) {
            createSourceMethod(
                stripe,
                SourceParams.createCardParams(card),
                orderId,
                amount,
                context,
                shouldPayOnAddCard,
                card,
                activity,
                fragment,
                basePaymentActions,
                ticketingBasket
            )
        } else {
            createPaymentMethod(
                card,
                stripe,
                orderId,
                amount,
                shouldPayOnAddCard,
                activity,
                fragment,
                basePaymentActions,
                ticketingBasket
            )
        }
    }

    companion object {

        /**
         * Passed as the last StripePaymentSource argument so a card kept without saving is marked
         * as the default source.
         */
        private const val DEFAULT_TRUE = 1
    }
}
