/*
 * Fetches products through a GraphQL client. Each call launches a coroutine on the IO dispatcher,
 * runs an Apollo query inside safeApolloCall, and passes it the caller's callback. The query
 * result is mapped from its product fragment into the Product model, or into a PaginatedObject for
 * lists.
 */
package com.rendarex.data.network.sell.product.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.core.data.model.shared.`object`.asInput
import com.rendarex.data.network.sell.safeApolloCall
import com.garnora.GetProductByIdQuery
import com.garnora.GetProductsQuery
import com.garnora.type.ProductFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDataSourceImpl @Inject constructor(
    internal val apolloClient: ApolloClient
) : ProductDataSource {
    override fun getProductById(
        id: String,
        params: List<FilterParamWrapper>?,
        callback: (error: Exception?, data: Product) -> Unit
    ) {
        // A new scope is created for each call and never kept, so the query cannot be cancelled
        // from here, and the method returns before the query runs.
        CoroutineScope(Dispatchers.IO).launch {
            safeApolloCall(
                {
                    // Null params become Optional.Absent, so the variable is left out of the
                    // request rather than sent as null.
                    val response = apolloClient.query(
                        GetProductByIdQuery(
                            id,
                            Optional.presentIfNotNull(params?.map { it.asInput })
                        )
                    ).execute()

                    val data = response.data
                    // A product missing at any level of the response becomes an exception, because
                    // the callback's data parameter cannot be null.
                    data?.getProduct?.fragmentProduct?.asModel
                        ?: throw Exception("No data available")
                },
                callback
            )
        }
    }

    override fun getProducts(
        pageSize: Int,
        page: Int,
        filters: ProductFilter,
        params: List<FilterParamWrapper>?,
        callback: (error: Exception?, data: PaginatedObject<Product>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            safeApolloCall(
                {
                    val response = apolloClient.query(
                        GetProductsQuery(
                            pageSize,
                            Optional.Present(page),
                            Optional.Present(filters),
                            Optional.presentIfNotNull(params?.map { it.asInput })
                        )
                    ).execute()

                    val data = response.data?.getProducts
                    // Unlike getProductById, a missing payload is not an error here: a missing
                    // getProducts yields null items and a null nextPage, and each edge without a
                    // product fragment becomes a null entry.
                    PaginatedObject(
                        data?.edges?.map { it?.fragmentProduct?.asModel },
                        data?.nextPage
                    )
                },
                callback
            )
        }
    }
}
