/*
 * Drives a basket checkout screen: it mirrors the shared basket stream into `basket` and publishes
 * every UI change as a BasketScreenState on one LiveData. A checkout click reads the selected
 * payment source from the default payment manager. It passes the current order's id and net amount
 * to the inherited executePayment with OrderType.FB. The caller must assign `order` first, because
 * checkout and the payment-method dialog both do nothing while it is null. All Rx subscriptions
 * share one CompositeDisposable, which onCleared clears along with the managers' own disposables.
 */
package com.rendarex.sdk.fragment.basket.checkout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.rendarex.common.extensions.disposedBy
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.basket.HasBasketManager
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.common.BasePaymentViewModel
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.value
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.activity.purchase.domain.OrderSummaryInfoFields
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@Suppress("LongParameterList")
class BasketCheckoutViewModel @Inject constructor(
    private val displayInteractor: DisplayInteractor,
    private val basketManager: BasketManageable,
    private val stripeManager: StripeManager,
    private val defaultPaymentManager: DefaultPaymentManager
) : BasePaymentViewModel(stripeManager, defaultPaymentManager), HasBasketManager {

    /**
     * Each subclass is a single UI instruction; LiveData keeps only the latest value, so an
     * unobserved state is replaced by the next one.
     */
    sealed class BasketScreenState {
        class ToggleBuyNowButton(val enableButton: Boolean) : BasketScreenState()
        class OpenPaymentMethodDialog(
            val order: Order,
            val defaultSource: DefaultPaymentSource?
        ) : BasketScreenState()

        class ToggleEstimatedWaitTime(
            val enableEstimatedWaitTime: Boolean
        ) : BasketScreenState()

        class BasketFetched(val basket: Basket) : BasketScreenState()
    }

    /**
     * `basket` is set only from the basket stream; `order` is only read here and must be assigned
     * from outside.
     */
    var basket: Basket? = null
    var order: Order? = null
    val screenState = MutableLiveData<BasketScreenState>()

    /**
     * Holds the basket listener and display-content subscriptions so onCleared can stop them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    // After compositeDisposable: the subscription is added to it.
    init {
        listenToBasketChanges()
    }

    // region Basket
    private fun onFetchBasketContentSuccess(response: Basket?) {
        // A null basket from the stream is ignored, so the last fetched basket and its state stay
        // in place rather than being cleared.
        response?.let {
            basket = it
            screenState.value = BasketScreenState.BasketFetched(it)
        }
    }

    override fun onError(error: BasketError?) {
        Timber.d("There has been an error %s", error?.errorType)
    }

    override fun listenToBasketChanges() {
        // The subscription runs on the io scheduler but delivers on the main thread, which setting
        // screenState.value requires.
        basketManager.basket
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onFetchBasketContentSuccess(it.value)
            }.disposedBy(compositeDisposable)
    }

    // end region

    // region Actions

    fun onCheckoutButtonClick(
        fragment: Fragment,
        activity: AppCompatActivity?,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // With no selected payment source the click does nothing and no state is emitted.
        defaultPaymentManager.selectedPaymentSource?.let {
            selectPaymentMethod(it.paymentType, fragment, activity, basePaymentActions, ticketingBasket)
        }
    }

    private fun selectPaymentMethod(
        paymentType: PaymentType,
        fragment: Fragment,
        activity: AppCompatActivity?,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        val orderId = order?.id
        // A missing net amount falls back to 0, but payment still proceeds only when the order id
        // exists.
        val orderAmount = order?.netAmount ?: 0

        orderId?.let {
            executePayment(
                paymentType = paymentType,
                orderId = it,
                orderTotal = orderAmount,
                fragment = fragment,
                activity = activity,
                shouldPayOnAddCard = false,
                orderType = OrderType.FB,
                basePaymentActions = basePaymentActions,
                ticketingBasket = ticketingBasket
            )
        }
    }

    fun onPaymentMethodClick() {
        order?.let {
            // The dialog receives the default card, which may be null, rather than the selected
            // source used at checkout.
            screenState.value = BasketScreenState.OpenPaymentMethodDialog(it, defaultPaymentManager.defaultCard)
        }
    }

    fun toggleEstimatedTimeBlock() {
        // The items are mapped before subscribing, so an error from the fetch or the map reaches
        // Timber.e and no state is emitted.
        val disposable = displayInteractor.getDisplayContentValues(DisplayType.OrderConfirmation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.items }
            .subscribe(
                { items -> updateEstimatedTimeDisplayStatus(items) },
                { error -> Timber.e(error) }
            )
        disposable.disposedBy(compositeDisposable)
    }

    fun updateBuyNowButtonStatus() {
        defaultPaymentManager.selectedPaymentSource?.let { defaultSource ->
            var isButtonEnabled: Boolean

            // Stripe sources need a non-empty token, VGS sources need a non-empty id or an
            // attached card, and any other type enables the button. For example, a VGS source with
            // a null id but a card set yields true.
            when (defaultSource.paymentType) {
                PaymentType.STRIPE, PaymentType.STRIPE_DEFAULT -> {
                    // Comparing with `== true` turns a null token into false.
                    isButtonEnabled = defaultSource.token?.isNotNullOrEmpty() == true
                }
                PaymentType.VGS, PaymentType.VGS_DEFAULT -> {
                    isButtonEnabled = defaultSource.id?.isNotNullOrEmpty() == true || defaultSource.card != null
                }
                else -> {
                    isButtonEnabled = true
                }
            }
            screenState.value = BasketScreenState.ToggleBuyNowButton(isButtonEnabled)
        } ?: run {
            // Without a selected source the button is always disabled.
            screenState.value = BasketScreenState.ToggleBuyNowButton(false)
        }
    }
    //end region

    //region Helpers

    private fun updateEstimatedTimeDisplayStatus(items: List<DisplayResponseItem>?) {
        // Null items emit nothing and leave the previous wait-time state, while an empty list
        // emits false.
        items?.let {
            var isEnabled = false

            for (item in items) {
                // An item whose field matches but whose display is false is skipped; the first
                // match with display true enables the block and ends the scan.
                if (item.field == OrderSummaryInfoFields.EstimatedWaitTime.serverName &&
                    item.display) {
                    isEnabled = true
                    break
                }
            }
            screenState.value = BasketScreenState.ToggleEstimatedWaitTime(isEnabled)
        }
    }
    //end region

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the current subscriptions but keeps the container usable; the managers
        // then release their own subscriptions.
        compositeDisposable.clear()
        basketManager.onDestroy()
        defaultPaymentManager.clearDisposable()
        stripeManager.clearDisposable()
    }
}
