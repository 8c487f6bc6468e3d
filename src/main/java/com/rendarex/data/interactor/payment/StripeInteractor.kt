/*
 * Declares the payment operations the app uses: saving, listing, reading and deleting stored
 * payment sources, charging a source for an order, and creating and confirming payment intents,
 * each returned as an RxJava stream.
 */
package com.rendarex.data.interactor.payment

import com.rendarex.data.client.model.v2.response.IntentPaymentResponse
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.ArrayList

interface StripeInteractor {
    fun postPaymentSource(token: String, sourceType: String): Single<StripePaymentSource>
    fun getPaymentSources(): Single<ArrayList<StripePaymentSource>>
    /**
     * Unlike the other calls, this returns a Flowable, which can emit several items rather than
     * one.
     */
    fun getPaymentSource(): Flowable<StripePaymentSource>

    fun chargePaymentSource(
        token: String,
        orderId: String,
        amount: BigDecimal
    ): Single<StandardResponse>

    /**
     * Both identifiers are nullable, and the implementation forwards them as given without
     * requiring either one.
     */
    fun createPaymentIntent(
        paymentSourceToken: String?,
        paymentMethodId: String?,
        orderId: String,
        amount: BigDecimal,
        orderType: String?
    ): Single<IntentPaymentResponse>

    /**
     * Here amount is a Long, whereas charging and intent creation take a BigDecimal.
     */
    fun paymentIntentConfirmation(
        paymentId: String, orderId: String,
        amount: Long,
        orderType: String?
    ): Single<StandardResponse>

    fun deletePaymentSource(token: String): Single<StandardResponse>
}
