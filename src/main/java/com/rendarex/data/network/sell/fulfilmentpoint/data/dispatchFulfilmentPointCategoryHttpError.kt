/*
 * Passes an ApolloHttpException from a category lookup to the callback with a null category, as
 * the other category error paths do.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.exception.ApolloHttpException
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory

internal fun dispatchFulfilmentPointCategoryHttpError(
    e: ApolloHttpException,
    callback: (error: Exception?, data: FulfilmentPointCategory?) -> Unit,
) {
    callback(e, null)
}
