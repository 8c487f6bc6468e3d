// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

/** The end of a payment's next action: the intent as it now stands, and how the action ended. */
class PaymentIntentResult(val intent: PaymentIntent, val outcome: Int) {
    companion object {
        const val OUTCOME_SUCCEEDED = 1
        const val OUTCOME_FAILED = 2
    }
}
