// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android

import android.content.Context

/** The publishable key the app starts Stripe with. */
class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized: call init() first")
    }
}
