/*
 * Passes an Apollo HTTP exception to the fulfilment-point-categories callback as its error, with a
 * null page of categories.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.exception.ApolloHttpException
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

internal fun reportFulfilmentPointCategoriesHttpError(apolloHttpException: ApolloHttpException,
                                                      callback: (apolloErr: Exception?, fulfilmentPointCategories: PaginatedObject<FulfilmentPointCategory?>?) -> Unit) {
    callback(apolloHttpException, null)
}
