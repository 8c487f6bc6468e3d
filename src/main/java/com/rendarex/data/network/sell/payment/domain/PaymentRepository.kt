/*
 * Sits between PaymentFeature and PaymentDataSourceImpl and forwards each of the six wallet and
 * intent calls with the same arguments and callback. It adds no state, mapping or error handling,
 * so threading and the NO_DATA errors all come from the data source.
 */
package com.rendarex.data.network.sell.payment.domain

import com.garnora.fragment.PaymentIntent
import com.garnora.type.PaymentIntentInput
import com.garnora.type.PaymentIntentUpdateInput
import com.rendarex.data.network.core.data.model.payment.model.PaymentSource
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.payment.data.PaymentDataSourceImpl
import javax.inject.Inject

class PaymentRepository @Inject constructor(private val dataSource: PaymentDataSourceImpl) {

    /**
     * A null page reaches the query as an absent variable rather than as an explicit null.
     */
    fun getMyPaymentSources(pageSize: Int, page: Int?, callback: (Exception?, PaginatedObject<PaymentSource>?) -> Unit) =
        dataSource.getMyPaymentSources(pageSize, page, callback)

    fun addPaymentSource(paymentSource: PaymentSourceWrapper, callback: (Exception?, PaymentSource?) -> Unit) =
        dataSource.addPaymentSource(paymentSource, callback)

    fun deletePaymentSource(id: String, callback: (Exception?, PaymentSource?) -> Unit) = dataSource.deletePaymentSource(id, callback)

    /**
     * input is passed through as the generated input type, with no wrapper conversion at this
     * layer.
     */
    fun createPaymentIntent(input: PaymentIntentInput, callback: (Exception?, PaymentIntent?) -> Unit) =
        dataSource.createPaymentIntent(input, callback)

    fun updatePaymentIntent(id: String, input: PaymentIntentUpdateInput, callback: (Exception?, PaymentIntent?) -> Unit) =
        dataSource.updatePaymentIntent(id, input, callback)

    fun getPaymentIntent(id: String, callback: (Exception?, PaymentIntent?) -> Unit) = dataSource.getPaymentIntent(id, callback)
}
