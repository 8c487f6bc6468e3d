/*
 * Implements StripeInteractor by building request bodies and delegating each call to
 * StripeRepository, whose RxJava streams are returned unchanged. Reads and deletion pass straight
 * through. The charge, intent and confirmation calls convert the order id string to an Int, and
 * the first two also attach the currency from DeviceStrings.
 */
package com.rendarex.data.interactor.payment

import com.rendarex.data.client.model.v2.body.ChargeBody
import com.rendarex.data.client.model.v2.body.PaymentIntentBody
import com.rendarex.data.client.model.v2.body.PaymentIntentConfirmationBody
import com.rendarex.data.client.model.v2.body.StripeTokenBody
import com.rendarex.data.client.model.v2.response.IntentPaymentResponse
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.payment.StripeRepository
import com.rendarex.data.util.strings.DeviceStrings
import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject

@Suppress("DEPRECATION")
class StripeInteractorImpl @Inject constructor(
    private val stripeRepository: StripeRepository,
    private val repositoryStrings: DeviceStrings
) : StripeInteractor {
    /**
     * The token is placed in the body as paymentSourceToken, alongside its source type.
     */
    override fun postPaymentSource(token: String, sourceType: String): Single<StripePaymentSource> =
        stripeRepository.postPaymentSource(StripeTokenBody(paymentSourceToken = token, sourceType = sourceType))

    override fun deletePaymentSource(token: String): Single<StandardResponse> =
        stripeRepository.deletePaymentSource(token)

    /**
     * The repository's Flowable is returned as is, so any emissions reach the caller directly.
     */
    override fun getPaymentSource(): Flowable<StripePaymentSource> =
        stripeRepository.getPaymentSource()

    override fun getPaymentSources(): Single<ArrayList<StripePaymentSource>> =
        stripeRepository.getPaymentSources()

    /**
     * The currency comes from DeviceStrings on each call rather than from the caller.
     * orderId.toInt() throws NumberFormatException for ids that are not whole numbers in Int
     * range, such as "12a" or "3000000000". Because this happens while the body is built, the
     * exception escapes synchronously instead of arriving through the Single.
     */
    override fun chargePaymentSource(
        token: String,
        orderId: String,
        amount: BigDecimal
    ): Single<StandardResponse> =
        stripeRepository.chargePaymentSource(
            ChargeBody(
                paymentSourceToken = token,
                amount = amount,
                currency = repositoryStrings.appCurrency,
                orderId = orderId.toInt()
            )
        )

    override fun createPaymentIntent(
        paymentSourceToken: String?,
        paymentMethodId: String?,
        orderId: String,
        amount: BigDecimal,
        orderType: String?
    ): Single<IntentPaymentResponse> {
        // Both nullable identifiers are forwarded as they are, with the same currency lookup and
        // order-id conversion as chargePaymentSource.
        return stripeRepository.createPaymentIntent(
            PaymentIntentBody(
                token = paymentSourceToken,
                paymentMethodId = paymentMethodId,
                amount = amount,
                currency = repositoryStrings.appCurrency,
                orderId = orderId.toInt(),
                orderType = orderType
            )
        )
    }

    override fun paymentIntentConfirmation(
        paymentId: String,
        orderId: String,
        amount: Long,
        orderType: String?
    ): Single<StandardResponse> {
        // This body has no currency field, and the Long amount is passed on without conversion.
        return stripeRepository.paymentIntentConfirmation(
            PaymentIntentConfirmationBody(
                paymentIntentId = paymentId,
                amount = amount,
                orderId = orderId.toInt(),
                orderType = orderType
            )
        )
    }
}
