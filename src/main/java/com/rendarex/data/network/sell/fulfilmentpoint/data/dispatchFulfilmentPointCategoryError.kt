/*
 * Hands an ApolloException from a category lookup to the callback as its error, with a null
 * category.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.exception.ApolloException
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory

internal fun dispatchFulfilmentPointCategoryError(
    e: ApolloException,
    callback: (error: Exception?, data: FulfilmentPointCategory?) -> Unit,
) {
    callback(e, null)
}
