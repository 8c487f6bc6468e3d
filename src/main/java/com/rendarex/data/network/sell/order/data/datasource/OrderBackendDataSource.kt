/*
 * Fetches a page of orders, fetches one order by id and updates an order, all through Apollo
 * GraphQL operations that return the interface's results through callbacks. Each method launches a
 * coroutine on the IO dispatcher and passes the operation, together with the caller's callback, to
 * safeApolloCall. Order fragments are converted with asModel, and a response without the expected
 * data throws before anything is produced.
 */
package com.rendarex.data.network.sell.order.data.datasource

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.model.asModel
import com.rendarex.data.network.core.data.model.order.wrapper.OrderUpdateWrapper
import com.rendarex.data.network.core.data.model.order.wrapper.asInput
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.safeApolloCall
import com.garnora.GetMyOrderByIdQuery
import com.garnora.GetMyOrdersQuery
import com.garnora.UpdateMyOrderMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class OrderBackendDataSource @Inject constructor(private val apolloClient: ApolloClient) : OrderDataSource {

    override fun getOrders(
        pageSize: Int,
        page: Int,
        callback: (Exception?, PaginatedObject<Order>?) -> Unit
    ) {
        // A new scope is created per call and its Job is not kept, so the caller has no handle to
        // cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            safeApolloCall({
                // The page is wrapped in Optional.Present, so it is always sent. NetworkFirst asks
                // the server before falling back to the cache.
                apolloClient
                    .query(GetMyOrdersQuery(pageSize, Optional.Present(page)))
                    .fetchPolicy(FetchPolicy.NetworkFirst)
                    .execute().let { response ->
                        response.data?.getMyOrders?.let { ordersResponse ->
                            PaginatedObject(ordersResponse.edges?.map { it?.fragmentOrder?.asModel }, ordersResponse.nextPage)
                        } ?: throw Exception("No data available")
                    }
            }, callback)
        }

    }

    override fun getOrderById(id: String, callback: (Exception?, Order?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            safeApolloCall({
                apolloClient
                    .query(
                        GetMyOrderByIdQuery(id)
                    )
                    .fetchPolicy(FetchPolicy.NetworkFirst)
                    .execute().let { response ->
                        response.data?.getMyOrder?.fragmentOrder?.asModel ?: throw Exception("No data available")
                    }
            }, callback)
        }
    }

    override fun updateMyOrder(id: String,
                               orderUpdateWrapper: OrderUpdateWrapper,
                               callback: (Exception?, Order?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            safeApolloCall({
                apolloClient
                    .mutation(
                        UpdateMyOrderMutation(id, Optional.Present(orderUpdateWrapper.asInput))
                    )
                    .execute().let { response ->
                        response.data?.updateMyOrder?.fragmentOrder?.asModel ?: throw Exception("No data available")
                    }
            }, callback)
        }
    }

}
