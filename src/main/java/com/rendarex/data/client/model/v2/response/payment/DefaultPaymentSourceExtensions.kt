/*
 * Maps DefaultPaymentSource to and from StripePaymentSource, which carries token, type, reference
 * and the default flag. It also maps to and from the card-wrapper types, which carry id, billing
 * details and card and are always tagged VGS.
 */
package com.rendarex.data.client.model.v2.response.payment

import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.network.core.data.model.payment.model.PaymentSource
import com.rendarex.data.network.core.data.model.payment.wrapper.CardWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.util.paymentType
import com.rendarex.data.util.isDefault

/**
 * paymentType and isDefault are read through the extension properties imported from the util
 * package.
 */
fun StripePaymentSource.toDefaultPaymentSource(): DefaultPaymentSource {
    return DefaultPaymentSource(
        token = this.token,
        paymentType = this.paymentType,
        reference = this.reference,
        isDefault = this.isDefault
    )
}

fun DefaultPaymentSource.toPaymentSource(): StripePaymentSource {
    // The Boolean flag becomes an Int: isDefault true gives default = 1, and false gives 0.
    return StripePaymentSource(this.token, this.paymentType.text, this.reference, if (this.isDefault) 1 else 0)
}

fun DefaultPaymentSource.toVGSPaymentSource(): PaymentSourceWrapper {
    return PaymentSourceWrapper(this.id, this.billingDetails, this.card)
}

fun PaymentSourceWrapper.toDefaultPaymentSource(): DefaultPaymentSource {
    // A card with brand "X" and last4 "1234" gives the reference "X 1234".
    val reference = "${card?.brand} ${card?.last4}"
    // isDefault is not carried over, so it stays false, and token keeps its default value.
    return DefaultPaymentSource(
        paymentType = PaymentType.VGS,
        reference = reference,
        id = this.id,
        billingDetails = this.billingDetailsInput,
        card = this.card
    )
}

fun PaymentSource.toDefaultPaymentSource(): DefaultPaymentSource {
    val reference = "${card?.brand} ${card?.last4}"
    // The card's fields are copied into a CardWrapper in the order shown, with an empty string in
    // the fifth position.
    return DefaultPaymentSource(
        paymentType = PaymentType.VGS,
        reference = reference,
        isDefault = default,
        id = id,
        billingDetails = billingDetails,
        card = card?.let { CardWrapper(it.brand, it.numberToken, it.expMonthToken, it.expYearToken, "", it.last4) }
    )
}
