package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.api.ApolloResponse
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.garnora.GetFulfilmentPointCategoryByIdQuery

/**
 * Passes the category from the response to [callback], or null when the response has none.
 */
internal fun dispatchFulfilmentPointCategory(
    response: ApolloResponse<GetFulfilmentPointCategoryByIdQuery.Data>,
    callback: (error: Exception?, data: FulfilmentPointCategory?) -> Unit,
) {
    // A null at any step of this chain yields a null category rather than an error.
    val category = response
        .data
        ?.getFulfilmentPointCategory
        ?.fragmentFulfilmentPointCategory
        ?.asModel

    // The error is always null here, so a missing category arrives as success without data.
    callback(null, category)
}
