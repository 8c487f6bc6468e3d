/*
 * Converts a fulfilment-point-categories query response into a page of category models with its
 * next-page value, and passes that page to the callback with a null error.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.apollographql.apollo3.api.ApolloResponse
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.garnora.GetFulfilmentPointCategoriesQuery

internal fun handleFulfilmentPointCategoriesResponse(
    response: ApolloResponse<GetFulfilmentPointCategoriesQuery.Data>,
    callback: (apolloErr: Exception?, fulfilmentPointCategories: PaginatedObject<FulfilmentPointCategory?>?) -> Unit
) {
    // Each edge maps to one entry in the same order, and a null edge or fragment becomes a null
    // entry; a null edges list gives a null list.
    val fulfilmentPointCategories =
        response.data?.getFulfilmentPointCategories?.edges?.map { fulfilmentPoint ->
            fulfilmentPoint?.fragmentFulfilmentPointCategory?.asModel
        }

    // This is null whenever the response data or the categories field is null.
    val pageInfo = response.data?.getFulfilmentPointCategories?.nextPage

    // A PaginatedObject is built even when both its fields are null, so on this path the callback
    // gets a page, not null.
    callback(
        null, PaginatedObject(
            fulfilmentPointCategories, pageInfo
        )
    )
}
