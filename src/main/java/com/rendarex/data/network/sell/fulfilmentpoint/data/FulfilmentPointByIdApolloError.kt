/*
 * Passes an Apollo exception to the fulfilment-point-by-id callback as its error, with a null
 * fulfilment point.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.exception.ApolloException
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint

internal fun reportFulfilmentPointByIdApolloError(
    apolloException: ApolloException,
    callback: (apolloErr: Exception?, fulfilmentPoint: FulfilmentPoint?) -> Unit
) {
    callback(apolloException, null)
}
