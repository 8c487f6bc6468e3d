/*
 * Builds the Stripe card list from the payment sources held by the default-payment manager, and
 * sends each outcome to the UI as one StripeScreenState value through screenState.
 * getSavedCreditDetails starts the flow and picks either the add-card screen or a filtered list
 * with the default card's position. deleteCard and saveDefaultCreditCard pass user actions on to
 * the two managers, which are also given to the base class and have their disposables cleared when
 * the view model is cleared.
 */
package com.rendarex.sdk.fragment.payment.stripe.list

import androidx.lifecycle.MutableLiveData

import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.manager.payment.common.BasePaymentViewModel
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.util.value
import com.rendarex.data.util.strings.isNotNullOrEmpty

import javax.inject.Inject

internal class StripeListViewModel @Inject constructor(
    private val stripeManager: StripeManager,
    private val defaultPaymentManager: DefaultPaymentManager,
) : BasePaymentViewModel(stripeManager, defaultPaymentManager) {

    val screenState = MutableLiveData<StripeScreenState>()

    private fun addStripeItems(){
        // Stays -1 when no listed source counts as default, and the view then receives -1 as the
        // default position.
        var defaultItemIndex = -1
        val stripeSources = defaultPaymentManager.paymentSourceList
            .filter {
                it.reference.isNotNullOrEmpty() && it.paymentType == PaymentType.STRIPE
            }.filterIndexed { index, defaultPaymentSource ->
                if (defaultPaymentSource.isDefault) defaultItemIndex = index
                // Fallback while no flag has been seen yet: the item counts as default when its
                // token matches the token of the manager's current default source.
                if(defaultItemIndex == -1 && defaultPaymentManager.defaultPaymentSource.hasValue()){
                    if (findPaymentSourceSelectedAsDefault(defaultPaymentSource) != -1) defaultItemIndex = index
                }
                true
            }
        screenState.value =
            StripeScreenState.AddItems(stripeSources, defaultItemIndex)
    }

    /**
     * Returns a position in the full, unfiltered source list, or -1 when the token does not match
     * the default; the caller only compares the result with -1.
     */
    private fun findPaymentSourceSelectedAsDefault(paymentSource: DefaultPaymentSource): Int {
        val default = defaultPaymentManager.defaultPaymentSource.value
        if (paymentSource.token == default?.value?.token){
            defaultPaymentManager.paymentSourceList.forEachIndexed { index, it ->
                if (it.token == default.value?.token){
                    return index
                }
            }
        }
        return -1
    }

    fun deleteCard(token: String, position: Int) {
        stripeManager.deletePaymentSource(
            token,
            onSuccess = {
                defaultPaymentManager.afterDeletingPaymentSource(token)
                screenState.value =
                    StripeScreenState.PresentCardDeleted(position)
            },
            onError = {
                screenState.value = StripeScreenState.ShowError(it)
            }
        )
    }

    fun getSavedCreditDetails() {
        // A non-empty list with no Stripe entries still reaches addStripeItems and yields AddItems
        // with an empty list and -1.
        if (defaultPaymentManager.paymentSourceList.isEmpty()) {
            screenState.value =
                StripeScreenState.PresentAddScreen
        } else {
            addStripeItems()
        }
    }

    override fun onCleared() {
        super.onCleared()
        stripeManager.clearDisposable()
        defaultPaymentManager.clearDisposable()
    }

    fun saveDefaultCreditCard(paymentSource: DefaultPaymentSource) {
        defaultPaymentManager.setDefaultSource(paymentSource)
    }

    sealed class StripeScreenState {
        class ShowError(val error: Throwable) : StripeScreenState()
        class PresentCardDeleted(val position: Int) : StripeScreenState()
        object PresentAddScreen : StripeScreenState()
        class AddItems(val sources: List<DefaultPaymentSource>, val defaultItemPosition: Int) :
            StripeScreenState()
    }
}
