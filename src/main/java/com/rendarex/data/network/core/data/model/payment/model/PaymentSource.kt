/*
 * Models a saved wallet payment source and its card, and converts two GraphQL shapes into it with
 * identical code: a paginated edge and FragmentPaymentSource. Billing details reuse the wrappers
 * of the save path, so a source read back has the same shape as one being saved.
 */
package com.rendarex.data.network.core.data.model.payment.model

import android.os.Parcelable
import com.garnora.fragment.FragmentPaymentSource
import com.garnora.fragment.PaymentSourceEdge
import com.garnora.type.PaymentSourceType
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceAddressWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceBillingDetailsWrapper
import kotlinx.parcelize.Parcelize

/** A saved payment source of the user's wallet. */
@Parcelize
data class PaymentSource(
    val id: String,
    val type: PaymentSourceType?,
    val default: Boolean,
    val billingDetails: PaymentSourceBillingDetailsWrapper?,
    val card: PaymentSourceCard?
) : Parcelable

/**
 * The fragment's expMonth and expYear are stored in the Token-named fields; brand and last4 cannot
 * be null.
 */
@Parcelize
data class PaymentSourceCard(
    val brand: String,
    val numberToken: String?,
    val expMonthToken: String?,
    val expYearToken: String?,
    val last4: String,
    val fingerprint: String?
) : Parcelable

val PaymentSourceEdge.Edge.asModel: PaymentSource
    get() = PaymentSource(
        id, type, default,
        billingDetails?.let { b ->
            PaymentSourceBillingDetailsWrapper(
                b.address?.let { PaymentSourceAddressWrapper(it.city, it.country, it.line1, it.line2, it.state, it.postalCode) },
                b.email, b.name, b.phone
            )
        },
        card?.let { PaymentSourceCard(it.brand, it.numberToken, it.expMonth, it.expYear, it.last4, it.fingerprint) }
    )

/**
 * Must be kept in step with the edge converter above, which builds the same model.
 */
val FragmentPaymentSource.asModel: PaymentSource
    get() = PaymentSource(
        id, type, default,
        billingDetails?.let { b ->
            PaymentSourceBillingDetailsWrapper(
                b.address?.let { PaymentSourceAddressWrapper(it.city, it.country, it.line1, it.line2, it.state, it.postalCode) },
                b.email, b.name, b.phone
            )
        },
        card?.let { PaymentSourceCard(it.brand, it.numberToken, it.expMonth, it.expYear, it.last4, it.fingerprint) }
    )
