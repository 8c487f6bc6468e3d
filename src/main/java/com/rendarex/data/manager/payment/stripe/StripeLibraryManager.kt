/*
 * Contract wrapping the Stripe SDK: exposes its instance and a request code, streams payment
 * results, and configures 3DS2 authentication.
 */
package com.rendarex.data.manager.payment.stripe

import android.content.Intent

import com.rendarex.data.model.StripeResult
import com.stripe.android.Stripe

import io.reactivex.subjects.PublishSubject

interface StripeLibraryManager {
    fun stripeInstance(): Stripe
    fun stripeRequestCode(): Int
    fun onPaymentResult(requestCode: Int, data: Intent?): PublishSubject<StripeResult>
    fun show3dSecureView()
}
