/*
 * Maps a payment type, plus an optional default payment source, to the icon and label shown for
 * it.
 */
package com.rendarex.sdk.util

import android.content.Context
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.sdk.R

fun PaymentType.getDrawableId(paymentSource: DefaultPaymentSource? = null) =
    when (this) {
        PaymentType.VGS, PaymentType.STRIPE -> {
            // Card types show the card icon only when a default source exists; otherwise they show
            // the add-card prompt.
            if (paymentSource?.isDefault == true) R.drawable.ic_credit_card else R.drawable.ic_choose_add_card
        }
        PaymentType.SEPA -> R.drawable.ic_choose_add_bank
        else -> if (paymentSource?.isDefault == true && paymentSource.paymentType == PaymentType.SEPA) R.drawable.ic_bank else R.drawable.ic_credit_card
    }

fun PaymentType.getString(context: Context, paymentSource: DefaultPaymentSource? = null, payOnClick: Boolean): String? {
    // Built up front with the source's reference; only the default-card branch and the else branch
    // return it.
    var defaultPayment = "${context.getString(R.string.stripe_payment_method_default)} ${paymentSource?.reference}"
    defaultPayment = when (this) {
        PaymentType.VGS, PaymentType.STRIPE -> {
            if (paymentSource?.isDefault == true) {
                defaultPayment
            } else {
                // payOnClick chooses between the paying label and the card-management label.
                if (payOnClick) {
                    context.getString(R.string.stripe_payment_method_stripe_card)
                } else {
                    context.getString(R.string.stripe_payment_manage_card)
                }
            }
        }
        PaymentType.SEPA -> {
            context.getString(R.string.stripe_payment_method_sepa)
        }
        else -> defaultPayment
    }
    return defaultPayment
}
