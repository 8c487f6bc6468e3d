/*
 * Exposes the payment-source and payment-intent operations. Each call is delegated with its
 * arguments and callback unchanged to PaymentRepository, which in turn calls
 * PaymentDataSourceImpl.
 */
package com.rendarex.data.network.sell.payment

import com.garnora.fragment.PaymentIntent
import com.garnora.type.PaymentIntentInput
import com.garnora.type.PaymentIntentUpdateInput
import com.rendarex.data.network.core.data.model.payment.model.PaymentSource
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.payment.domain.PaymentRepository
import javax.inject.Inject

/** The payments feature of Sell: the wallet and payment intents (used by the card vault module). */
class PaymentFeature @Inject constructor(private val paymentRepository: PaymentRepository) {

    /**
     * page may be null. The data source then sends the query without a page variable.
     */
    fun getMyPaymentSources(pageSize: Int, page: Int?, callback: (Exception?, PaginatedObject<PaymentSource>?) -> Unit) =
        paymentRepository.getMyPaymentSources(pageSize, page, callback)

    fun addPaymentSource(paymentSource: PaymentSourceWrapper, callback: (Exception?, PaymentSource?) -> Unit) =
        paymentRepository.addPaymentSource(paymentSource, callback)

    /**
     * The callback receives the removed payment source as returned by the delete mutation.
     */
    fun deletePaymentSource(id: String, callback: (Exception?, PaymentSource?) -> Unit) =
        paymentRepository.deletePaymentSource(id, callback)

    fun createPaymentIntent(input: PaymentIntentInput, callback: (Exception?, PaymentIntent?) -> Unit) =
        paymentRepository.createPaymentIntent(input, callback)

    /**
     * id names the intent to change and input carries the changes. The callback gets the updated
     * intent.
     */
    fun updatePaymentIntent(id: String, input: PaymentIntentUpdateInput, callback: (Exception?, PaymentIntent?) -> Unit) =
        paymentRepository.updatePaymentIntent(id, input, callback)

    fun getPaymentIntent(id: String, callback: (Exception?, PaymentIntent?) -> Unit) = paymentRepository.getPaymentIntent(id, callback)
}
