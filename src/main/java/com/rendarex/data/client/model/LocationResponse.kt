/*
 * Wrapper for location points; unlike DefaultItemsResponse, items is non-null.
 */
package com.rendarex.data.client.model

data class LocationResponse(
    val items: List<LocationPoint>
)
