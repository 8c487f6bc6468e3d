/*
 * Gives callers RxJava access to the v3 API service's Stripe payment calls: listing, adding and
 * deleting saved payment sources, creating and confirming payment intents, and charging a source.
 * Every method except the two listing ones returns the service's Single unchanged. Those two
 * unwrap the items of the payment-source response, one as a stream and one as a list. The class
 * holds no state besides the injected service.
 */
package com.rendarex.data.repository.payment

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.body.ChargeBody
import com.rendarex.data.client.model.v2.body.PaymentIntentBody
import com.rendarex.data.client.model.v2.body.PaymentIntentConfirmationBody
import com.rendarex.data.client.model.v2.body.StripeTokenBody
import com.rendarex.data.client.model.v2.response.IntentPaymentResponse
import com.rendarex.data.client.model.v2.response.PaymentSourceResponse
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class StripeRepository @Inject constructor(private var rendaRexApiServiceV3: RendaRexApiServiceV3) {

    /**
     * Emits each source in the response's items as its own Flowable item, in list order. An empty
     * list completes without emitting, and a failed request becomes the Flowable's error.
     */
    fun getPaymentSource(): Flowable<StripePaymentSource> {
        return rendaRexApiServiceV3
                .getPaymentSources()
                .flatMapPublisher { it: PaymentSourceResponse ->
                    Flowable.fromIterable(it.items)
                }
    }

    /**
     * Emits the whole items list as one value, for callers that want all sources at once.
     */
    fun getPaymentSources(): Single<ArrayList<StripePaymentSource>> {
        return rendaRexApiServiceV3
                .getPaymentSources()
                .flatMap {
                    Single.just(it.items as ArrayList<StripePaymentSource>)
                }
    }

    fun postPaymentSource(stripeTokenBody: StripeTokenBody): Single<StripePaymentSource> {
        return rendaRexApiServiceV3
                .postPaymentSource(stripeTokenBody)
    }

    fun deletePaymentSource(token: String): Single<StandardResponse> {
        return rendaRexApiServiceV3
                .deletePaymentSources(token)
    }

    fun createPaymentIntent(paymentIntentBody: PaymentIntentBody): Single<IntentPaymentResponse> {
        return rendaRexApiServiceV3.createPaymentIntent(paymentIntentBody)
    }

    fun paymentIntentConfirmation(paymentIntentConfirmationBody: PaymentIntentConfirmationBody): Single<StandardResponse> {
        return rendaRexApiServiceV3.paymentIntentConfirmation(paymentIntentConfirmationBody)
    }

    fun chargePaymentSource(chargeBody: ChargeBody): Single<StandardResponse> {
        return rendaRexApiServiceV3.chargePaymentSource(chargeBody)
    }

}
