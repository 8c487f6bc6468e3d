// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.stripe.android.model.StripeIntent
import java.io.IOException
import java.util.UUID

/**
 * Creates payment methods and sources and ends a payment's next action. Unpaid (the default), every creation
 * fails as an unreachable Stripe would, and a payment's next action ends with the intent still wanting a payment
 * method. Only test code can switch to paid (StandInPayments), where creations succeed and payments succeed.
 */
class Stripe(context: Context, val publishableKey: String) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun createPaymentMethod(params: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) {
        answer(callback) {
            PaymentMethod(newId("pm"), params.type, params.card?.let { PaymentMethod.Card(it.brand, it.last4) })
        }
    }

    fun createSource(params: SourceParams, callback: ApiResultCallback<Source>) {
        answer(callback) { newSource(params) }
    }

    /** Blocks the calling thread as a network call would; fails with an IOException while unpaid. */
    @Throws(IOException::class)
    fun createSourceSynchronous(params: SourceParams): Source? {
        if (!StandInPayments.paid) throw unreachable()
        return newSource(params)
    }

    /** Runs the payment's next action (3-D Secure and the like) and hands the result to [fragment]. */
    @Suppress("DEPRECATION")
    fun handleNextActionForPayment(fragment: Fragment, clientSecret: String) {
        val data = Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret)
        mainHandler.post {
            if (fragment.isAdded) fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data)
        }
    }

    /** Answers [callback] when [requestCode] and [data] are the result of [handleNextActionForPayment]. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET)
        if (requestCode != PAYMENT_REQUEST_CODE || clientSecret == null) return false
        val paid = StandInPayments.paid
        val intent = PaymentIntent(
            clientSecret.substringBefore("_secret_"),
            if (paid) StripeIntent.Status.Succeeded else StripeIntent.Status.RequiresPaymentMethod,
            null,
            clientSecret
        )
        // The SDK fetches the intent from Stripe first and answers on the main thread once it is back: the
        // answer comes after a round trip's time, never within this call.
        Thread {
            Thread.sleep(ROUND_TRIP_MILLIS)
            mainHandler.post {
                callback.onSuccess(
                    PaymentIntentResult(intent, if (paid) PaymentIntentResult.OUTCOME_SUCCEEDED else PaymentIntentResult.OUTCOME_FAILED)
                )
            }
        }.start()
        return true
    }

    private fun newSource(params: SourceParams) =
        Source(newId("src"), params.type, params.fields.filterValues { it != null }.mapValues { it.value!! })

    private fun <T> answer(callback: ApiResultCallback<T>, result: () -> T) {
        val paid = StandInPayments.paid
        mainHandler.post { if (paid) callback.onSuccess(result()) else callback.onError(unreachable()) }
    }

    private fun unreachable() = IOException("Stripe can't be reached: no payment was taken")

    private fun newId(prefix: String) = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(24)

    companion object {
        /** Request code of the payment results handed to the fragment. */
        const val PAYMENT_REQUEST_CODE = 50000
        private const val ROUND_TRIP_MILLIS = 100L
        private const val EXTRA_CLIENT_SECRET = "com.stripe.android.client_secret"
    }
}
