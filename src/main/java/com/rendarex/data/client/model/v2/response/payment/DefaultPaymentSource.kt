/*
 * Holds one saved payment method in a single mutable, parcelable shape that the extension
 * conversions map both token-based and card-based sources into. Only paymentType has no default.
 */
package com.rendarex.data.client.model.v2.response.payment

import android.os.Parcelable
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.network.core.data.model.payment.wrapper.CardWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceAddressWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceBillingDetailsWrapper
import kotlinx.parcelize.Parcelize

/**
 * billingDetails defaults to a wrapper with every address, name, email and phone field set to an
 * empty string, but callers can still pass null explicitly.
 */
@Parcelize
data class DefaultPaymentSource constructor(
    var token: String = "",
    var paymentType: PaymentType,
    var reference: String? = null,
    var isDefault: Boolean = false,
    var id: String? = null,
    var billingDetails: PaymentSourceBillingDetailsWrapper? = PaymentSourceBillingDetailsWrapper(
        PaymentSourceAddressWrapper(
            address_city = "",
            address_country = "",
            address_line_1 = "",
            address_line_2 = "",
            address_state = "",
            address_zip = ""
        ), name = "", email = "", phone = ""
    ),
    var card: CardWrapper? = null
) : Parcelable
