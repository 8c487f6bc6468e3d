package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.api.ApolloResponse
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.garnora.GetFulfilmentPointsQuery

/**
 * Passes the page of fulfilment points to [callback]; a response without a result
 * is reported as a generic [Exception].
 */
internal fun dispatchFulfilmentPoints(
    response: ApolloResponse<GetFulfilmentPointsQuery.Data>,
    callback: (error: Exception?, data: PaginatedObject<FulfilmentPoint>?) -> Unit,
) {
    response.data?.getFulfilmentPoints?.let {
        callback(
            null,
            PaginatedObject(
                it.edges?.map { edge ->
                    edge?.fragmentFulfilmentPoint?.asModel
                },
                it.nextPage
            )
        )
    } ?: run {
        // A missing result gives a message-less Exception, unlike the category lookup, which
        // reports null data.
        callback(Exception(), null)
    }
}
