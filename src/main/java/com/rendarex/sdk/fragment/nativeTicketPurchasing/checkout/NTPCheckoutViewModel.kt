/*
 * Runs a ticket checkout in two steps. First it creates the ticketing basket on an IO thread, and
 * then it hands the resulting order to the base class's payment flow on the main thread. The order
 * id becomes a string, the total defaults to 0, and the call passes order type TICKET with
 * shouldPayOnAddCard false. A failure in basket creation goes to the caller's
 * BasePaymentActions.onPaymentError instead of the payment flow. Each subscription is collected so
 * that onCleared can cancel it.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.interactor.ticketing.TicketingInteractor
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.common.BasePaymentViewModel
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NTPCheckoutViewModel @Inject constructor(
        private val ticketingInteractor: TicketingInteractor,
        stripeManager: StripeManager,
        defaultPaymentManager: DefaultPaymentManager
) : BasePaymentViewModel(
        stripeManager,
        defaultPaymentManager
) {
    /**
     * Owns the basket-creation subscriptions and is cleared together with the ViewModel.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * This private overload adapts a checkout response to the base class executePayment signature,
     * which takes an id string and an amount.
     */
    private fun executePayment(paymentType: PaymentType,
                               ntpCheckoutResponse: NTPCheckoutResponse,
                               fragment: Fragment,
                               activity: AppCompatActivity?,
                               basePaymentActions: BasePaymentActions, ticketingBasket: NTPNewBasketResponse?
    ) {
        val orderId = ntpCheckoutResponse.id
        // A missing total is sent as 0. For example, id 42 with total null calls executePayment
        // with "42" and 0.
        val totalPrice = ntpCheckoutResponse.total ?: 0
        // Payment is only started when the checkout returned an order id
        orderId?.let {
            executePayment(paymentType, it.toString(), totalPrice, fragment, activity, shouldPayOnAddCard = false, orderType = OrderType.TICKET, basePaymentActions, ticketingBasket)
        }
    }

    fun checkoutAndPay(paymentType: PaymentType,
                       basketId: Int,
                       ntpCheckoutRequest: NTPCheckoutRequest,
                       fragment: Fragment,
                       activity: AppCompatActivity?,
                       paymentActions: BasePaymentActions, ticketingBasket: NTPNewBasketResponse?) {

        // The basketId and the request are sent together, and the emitted response carries the
        // order id and total used for payment.
        ticketingInteractor.createTicketingBasket(basketId, ntpCheckoutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ntpOrder ->
                    executePayment(
                                    paymentType, ntpOrder, fragment,
                                    activity,
                                    paymentActions,
                                    ticketingBasket
                                  )
                },
                        { error ->
                            paymentActions.onPaymentError(error, fragment.context)
                        })
                .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Pending basket calls are cancelled, so their callbacks cannot reach a fragment after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }
}
