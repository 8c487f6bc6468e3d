/*
 * Implements StripeLibraryManager over an injected Stripe instance. onPaymentResult hands the
 * activity result to the SDK and turns its callback into a subject emission, mapping the
 * PaymentIntent into a StripeResult. show3dSecureView sets global 3DS2 challenge options. The
 * accessors expose the held instance and the fixed request code.
 */
package com.rendarex.data.manager.payment.stripe

import android.content.Intent

import com.rendarex.data.model.StripeResult
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class StripeLibraryManagerImpl @Inject constructor(
    private val stripe: Stripe
) : StripeLibraryManager {

    companion object {
        /**
         * EMPTY and ZERO_AMOUNT are the fallbacks used when the SDK leaves the intent id or amount
         * null, so StripeResult always receives non-null values.
         */
        private const val EMPTY: String = ""
        const val CONFIRMATION_SUCCESS: String = "success"
        private const val FONT_SIZE = 12
        private const val TIMEOUT = 5
        const val STRIPE_REQUEST_CODE = 50000
        private const val ZERO_AMOUNT = 0L
    }

    override fun show3dSecureView() {
        // Installs a process-wide PaymentAuthConfig, so it has to run before a 3DS2 challenge
        // starts; it sets the challenge timeout and a label font size of 12.
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                .set3ds2Config(
                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(TIMEOUT)
                        .setUiCustomization(
                            PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                                .setLabelCustomization(
                                    PaymentAuthConfig.Stripe3ds2LabelCustomization
                                        .Builder()
                                        .setTextFontSize(FONT_SIZE)
                                        .build()
                                )
                                .build()
                        )
                        .build()
                )
                .build()
        )
    }

    override fun stripeInstance(): Stripe = stripe

    override fun stripeRequestCode(): Int = STRIPE_REQUEST_CODE

    override fun onPaymentResult(requestCode: Int, data: Intent?): PublishSubject<StripeResult> {
        // A new subject is created on each call; it replays nothing, so only observers subscribed
        // when the SDK callback fires receive the result or error.
        val stripeResult: PublishSubject<StripeResult> = PublishSubject.create()

        stripe.onPaymentResult(requestCode, data, object :
            ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                // Status and outcome pass through unchanged; a null id becomes EMPTY and a null
                // amount becomes 0.
                stripeResult.onNext(
                    StripeResult(
                        result.intent.status,
                        result.outcome,
                        result.intent.id ?: EMPTY,
                        result.intent.amount ?: ZERO_AMOUNT
                    )
                )
            }

            override fun onError(e: Exception) {
                stripeResult.onError(e)
            }
        })
        return stripeResult
    }


}
