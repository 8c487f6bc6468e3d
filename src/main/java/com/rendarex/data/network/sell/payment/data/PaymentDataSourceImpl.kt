/*
 * Runs the wallet and payment-intent queries and mutations through the ApolloClient. Each public
 * method is a block handed to the private launch helper, which starts it in a new IO coroutine and
 * passes the block and the callback to safeApolloCall. Each block walks the response down to the
 * expected object, converting source fragments with asModel. When any step of that path is null,
 * the block throws an Exception carrying NO_DATA, so a response without data becomes a thrown
 * error rather than a null result.
 */
package com.rendarex.data.network.sell.payment.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.garnora.AddPaymentSourceToMyWalletMutation
import com.garnora.CreateMyPaymentIntentMutation
import com.garnora.DeleteMyPaymentSourceMutation
import com.garnora.GetMyPaymentIntentQuery
import com.garnora.GetMyPaymentSourcesQuery
import com.garnora.UpdatePaymentIntentMutation
import com.garnora.fragment.PaymentIntent
import com.garnora.type.PaymentIntentInput
import com.garnora.type.PaymentIntentUpdateInput
import com.rendarex.data.network.core.data.model.payment.model.PaymentSource
import com.rendarex.data.network.core.data.model.payment.model.asModel
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.network.core.data.model.payment.wrapper.asInput
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.safeApolloCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's wallet (payment sources) and payment intents on the GraphQL API. Each call runs on
 * Dispatchers.IO and reports on the main thread; a missing result is reported as an exception.
 */
class PaymentDataSourceImpl(private val apolloClient: ApolloClient) {

    fun getMyPaymentSources(pageSize: Int, page: Int?, callback: (Exception?, PaginatedObject<PaymentSource>?) -> Unit) = launch(callback) {
        // presentIfNotNull drops the page variable when page is null.
        val edge = apolloClient.query(GetMyPaymentSourcesQuery(pageSize, Optional.presentIfNotNull(page))).execute()
            .data?.getMyPaymentSources?.paymentSourceEdge ?: throw Exception(NO_DATA)
        // The safe call keeps null edges as null entries instead of filtering them out. A null
        // edges list gives a page whose items are null.
        PaginatedObject(edge.edges?.map { it?.asModel }, edge.nextPage)
    }

    fun addPaymentSource(paymentSource: PaymentSourceWrapper, callback: (Exception?, PaymentSource?) -> Unit) = launch(callback) {
        // asInput converts the wrapper to the mutation's input type before sending.
        apolloClient.mutation(AddPaymentSourceToMyWalletMutation(paymentSource.asInput)).execute()
            .data?.addPaymentSourceToMyWallet?.fragmentPaymentSource?.asModel ?: throw Exception(NO_DATA)
    }

    fun deletePaymentSource(id: String, callback: (Exception?, PaymentSource?) -> Unit) = launch(callback) {
        apolloClient.mutation(DeleteMyPaymentSourceMutation(id)).execute()
            .data?.deleteMyPaymentSource?.fragmentPaymentSource?.asModel ?: throw Exception(NO_DATA)
    }

    fun createPaymentIntent(input: PaymentIntentInput, callback: (Exception?, PaymentIntent?) -> Unit) = launch(callback) {
        apolloClient.mutation(CreateMyPaymentIntentMutation(input)).execute()
            .data?.createMyPaymentIntent?.paymentIntent ?: throw Exception(NO_DATA)
    }

    fun updatePaymentIntent(id: String, input: PaymentIntentUpdateInput, callback: (Exception?, PaymentIntent?) -> Unit) = launch(callback) {
        apolloClient.mutation(UpdatePaymentIntentMutation(id, input)).execute()
            .data?.updateMyPaymentIntent?.paymentIntent ?: throw Exception(NO_DATA)
    }

    fun getPaymentIntent(id: String, callback: (Exception?, PaymentIntent?) -> Unit) = launch(callback) {
        apolloClient.query(GetMyPaymentIntentQuery(id)).execute()
            .data?.getMyPaymentIntent?.paymentIntent ?: throw Exception(NO_DATA)
    }

    /**
     * Generic over the result type, so one helper serves all six methods. call runs inside the
     * coroutine, so its request and any NO_DATA throw happen on the IO dispatcher.
     */
    private fun <T> launch(callback: (Exception?, T?) -> Unit, call: suspend () -> T) {
        CoroutineScope(Dispatchers.IO).launch { safeApolloCall<T?>(call, callback) }
    }

    companion object {
        /**
         * Message of every missing-data exception thrown above.
         */
        private const val NO_DATA = "No data available"
    }
}
