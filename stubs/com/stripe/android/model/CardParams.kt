// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android.model

/** A card as entered: number (digits only), expiry and CVC. */
class CardParams(val number: String, val expMonth: Int, val expYear: Int, val cvc: String?) {

    val last4: String get() = number.takeLast(4)

    /** The card network, from the number's leading digits. */
    val brand: String
        get() = when {
            number.startsWith("4") -> "Visa"
            number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> "MasterCard"
            number.startsWith("34") || number.startsWith("37") -> "American Express"
            number.startsWith("6011") || number.startsWith("65") -> "Discover"
            else -> "Unknown"
        }
}
