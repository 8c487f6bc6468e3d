/*
 * Turns a successful fulfilment-point-by-id query response into a fulfilment point model and
 * passes it to the callback with a null error.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.api.ApolloResponse
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.garnora.GetFulfilmentPointByIdQuery

internal fun handleFulfilmentPointByIdResponse(
    response: ApolloResponse<GetFulfilmentPointByIdQuery.Data>,
    callback: (apolloErr: Exception?, fulfilmentPoint: FulfilmentPoint?) -> Unit
) {
    // If the data, the fulfilment point or its fragment is null, the callback receives null for
    // both arguments.
    callback(null, response.data?.getFulfilmentPoint?.fragmentFulfilmentPoint?.asModel)
}
