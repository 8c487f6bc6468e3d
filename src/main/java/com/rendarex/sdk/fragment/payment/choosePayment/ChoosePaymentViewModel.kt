/*
 * Handles the user's pick in the payment chooser, choosing an action by payment type.
 * STRIPE_DEFAULT and VGS_DEFAULT store the given source as the default through
 * DefaultPaymentManager. STRIPE and VGS pass the order details and the dialog to
 * BasePaymentActions to open card entry. Every other type is saved as a default source with empty
 * fields, and then screenState emits a dismiss event.
 */
package com.rendarex.sdk.fragment.payment.choosePayment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.common.BasePaymentViewModel
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import javax.inject.Inject

class ChoosePaymentViewModel @Inject constructor(
    private val defaultPaymentManager: DefaultPaymentManager,
    stripeManager: StripeManager
): BasePaymentViewModel(stripeManager, defaultPaymentManager) {

    /**
     * This class sets it only in the fallback branch of selectPaymentSource, where it tells
     * observers to close the chooser dialog.
     */
    val screenState = MutableLiveData<PaymentScreenState>()

    @VisibleForTesting
    public override fun onCleared() {
        super.onCleared()
        // The default payment manager's disposables are released along with the base cleanup.
        defaultPaymentManager.clearDisposable()
    }

    fun selectPaymentSource(
        paymentType: PaymentType,
        orderType: OrderType?,
        orderTotal: Int,
        paymentSource: DefaultPaymentSource?,
        orderId: String,
        shouldPayOnAddCard: Boolean,
        dialogFragment: BottomSheetDialogFragment,
        basePaymentActions: BasePaymentActions
    ) {
        when (paymentType) {
            // With a null paymentSource, both default branches do nothing: no source is stored and
            // no dismiss state is emitted.
            PaymentType.STRIPE_DEFAULT -> paymentSource?.let { defaultPaymentManager.setDefaultSource(it) }
            PaymentType.VGS_DEFAULT -> paymentSource?.let { defaultPaymentManager.setDefaultSource(it) }
            // A null orderType is passed on as a null name.
            PaymentType.STRIPE -> basePaymentActions.showStripePayment(
                orderId,
                orderTotal,
                orderType?.actualName,
                shouldPayOnAddCard,
                dialogFragment
            )
            PaymentType.VGS -> basePaymentActions.showVgsPayment(
                orderId,
                orderTotal,
                orderType?.actualName,
                shouldPayOnAddCard,
                dialogFragment
            )
            else -> {
                // Types with no stored source are saved with only the type set, EMPTY in both
                // string fields and true as the flag.
                defaultPaymentManager.setDefaultSource(
                    DefaultPaymentSource(
                        EMPTY,
                        paymentType,
                        EMPTY,
                        true
                    )
                )
                // Only this branch dismisses the chooser here; the STRIPE and VGS branches hand
                // the dialogFragment to BasePaymentActions instead.
                screenState.value = PaymentScreenState.DismissChoosePaymentDialog
            }
        }
    }

    sealed class PaymentScreenState {
        object DismissChoosePaymentDialog : PaymentScreenState()
    }

    companion object {
        private const val EMPTY = ""
    }
}
