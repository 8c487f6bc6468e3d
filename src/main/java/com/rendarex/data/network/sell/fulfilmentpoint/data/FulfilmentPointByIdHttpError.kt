/*
 * Passes an Apollo HTTP exception to the fulfilment-point-by-id callback as its error, with the
 * fulfilment point left null.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.exception.ApolloHttpException
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint

internal fun reportFulfilmentPointByIdHttpError(
    apolloHttpException: ApolloHttpException,
    callback: (apolloErr: Exception?, fulfilmentPoint: FulfilmentPoint?) -> Unit
) {
    callback(apolloHttpException, null)
}
