/*
 * Runs the three fulfilment-point GraphQL queries through the injected ApolloClient, each in its
 * own new coroutine, and hands the outcome to a two-argument callback as an error or a result. The
 * query executes on the IO dispatcher, and withContext switches to the main dispatcher before any
 * result or error helper runs. Failures split three ways: HTTP errors, other Apollo errors and any
 * other exception each take their own path. The methods share no state beyond the client, so
 * several calls can be in flight at once and complete in any order.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.garnora.GetFulfilmentPointByIdQuery
import com.garnora.GetFulfilmentPointCategoriesQuery
import com.garnora.GetFulfilmentPointsQuery
import com.garnora.type.FulfilmentPointFilter
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.core.data.model.shared.`object`.asInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fulfilment points and their categories from the GraphQL API. Each call runs on Dispatchers.IO
 * and reports on the main thread through the report/dispatch helpers of this package.
 */
class FulfilmentPointDataSourceImpl @Inject constructor(private val apolloClient: ApolloClient) {

    /**
     * Fetches one page of categories. The page number is always sent as a present variable, and
     * the public callback is reached only through report below.
     */
    fun getFulfilmentPointCategories(
        pageSize: Int,
        page: Int,
        callback: (Exception?, PaginatedObject<FulfilmentPointCategory>?) -> Unit
    ) {
        // Adapts the helpers' page of nullable categories to the callback's non-null element type
        // by rebuilding the page from the same items and nextPage. A null page stays null.
        val report: (Exception?, PaginatedObject<FulfilmentPointCategory?>?) -> Unit = { e, categories ->
            callback(e, categories?.let { PaginatedObject(it.items, it.nextPage) })
        }
        // Nothing here cancels this scope, so the request runs to the end even if the caller no
        // longer needs the result.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apolloClient.query(GetFulfilmentPointCategoriesQuery(pageSize, Optional.Present(page))).execute()
                withContext(Dispatchers.Main) { handleFulfilmentPointCategoriesResponse(response, report) }
            } catch (e: ApolloHttpException) {
                withContext(Dispatchers.Main) { reportFulfilmentPointCategoriesHttpError(e, report) }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { reportFulfilmentPointCategoriesApolloError(e, report) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportFulfilmentPointCategoriesError(e, report) }
            }
        }
    }

    /**
     * The filter object is always sent. params is sent only when it is non-null, with each wrapper
     * converted by asInput.
     */
    fun getFulfilmentPoints(
        pageSize: Int,
        page: Int,
        filters: FulfilmentPointFilter,
        params: List<FilterParamWrapper>?,
        callback: (Exception?, PaginatedObject<FulfilmentPoint>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apolloClient.query(
                    GetFulfilmentPointsQuery(
                        pageSize,
                        Optional.Present(page),
                        Optional.Present(filters),
                        Optional.presentIfNotNull(params?.map { it.asInput })
                    )
                ).execute()
                withContext(Dispatchers.Main) { dispatchFulfilmentPoints(response, callback) }
            } catch (e: ApolloHttpException) {
                withContext(Dispatchers.Main) { dispatchFulfilmentPointsHttpError(e, callback) }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { dispatchFulfilmentPointsError(e, callback) }
            } catch (e: Exception) {
                // Unlike the other two methods, a non-Apollo failure here goes straight to the
                // callback with a null result instead of through a helper.
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }

    fun getFulfilmentPointById(
        id: String,
        params: List<FilterParamWrapper>?,
        callback: (Exception?, FulfilmentPoint?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // presentIfNotNull turns a null params list into Optional.Absent, so the variable
                // is left out of the request.
                val response = apolloClient.query(
                    GetFulfilmentPointByIdQuery(id, Optional.presentIfNotNull(params?.map { it.asInput }))
                ).execute()
                withContext(Dispatchers.Main) { handleFulfilmentPointByIdResponse(response, callback) }
            } catch (e: ApolloHttpException) {
                withContext(Dispatchers.Main) { reportFulfilmentPointByIdHttpError(e, callback) }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { reportFulfilmentPointByIdApolloError(e, callback) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportFulfilmentPointByIdError(e, callback) }
            }
        }
    }
}
