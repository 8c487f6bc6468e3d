/*
 * Maps Stripe source type strings to PaymentType, maps PaymentType to Firebase labels, and exposes
 * the source's integer default flag as a Boolean.
 */
package com.rendarex.data.util

import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource

const val STRIPE_DEFAULT = "stripe_default"
const val CARD = "card"
const val SEPA = "sepa_debit"
const val FREE = "free"
const val PINGIT = "pingit"
const val VGS_DEFAULT = "vgs_default"
const val GOOGLE_PAY = "google_pay"

val StripePaymentSource.paymentType : PaymentType
    get() {
        // Matching is exact and case-sensitive; "card" becomes STRIPE, and any unlisted or null
        // type becomes NONE.
        return when(this.sourceType) {
            CARD -> PaymentType.STRIPE
            STRIPE_DEFAULT -> PaymentType.STRIPE_DEFAULT
            VGS_DEFAULT -> PaymentType.VGS_DEFAULT
            SEPA -> PaymentType.SEPA
            PINGIT -> PaymentType.PINGIT
            FREE -> PaymentType.FREE
            GOOGLE_PAY -> PaymentType.GPAY
            else -> PaymentType.NONE
        }
    }

val PaymentType.firebasePaymentType : String
    get() {
        // Only the two Stripe types and SEPA get a label; every other type yields an empty string.
        return when(this) {
            PaymentType.STRIPE,
            PaymentType.STRIPE_DEFAULT -> FIREBASE_CARD
            PaymentType.SEPA -> FIREBASE_SEPA
            else -> ""
        }
    }

// The source keeps its default flag as an Int, 1 meaning default.
var StripePaymentSource.isDefault : Boolean
    get() {
        // Only exactly 1 reads as true, so a stored 2 reads as false.
        return default == 1
    }
    set(value) {
        default = if (!value) {
            0
        } else {
            1
        }
    }

private const val FIREBASE_CARD = "Card"
private const val FIREBASE_SEPA = "Sepa"
