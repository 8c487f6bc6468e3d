/*
 * Forwards an ApolloException from the fulfilment points query to the callback, with no page of
 * results.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.exception.ApolloException
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

internal fun dispatchFulfilmentPointsError(
    e: ApolloException,
    callback: (error: Exception?, data: PaginatedObject<FulfilmentPoint>?) -> Unit,
) {
    // The exception itself is passed on, not the generic Exception that dispatchFulfilmentPoints
    // creates.
    callback(e, null)
}
