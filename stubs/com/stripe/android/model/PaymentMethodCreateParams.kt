// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val type: String, val card: CardParams?) {
    companion object {
        @JvmStatic
        fun createCard(card: CardParams) = PaymentMethodCreateParams("card", card)
    }
}
