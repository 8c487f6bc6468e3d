/*
 * Pairs a total count with a list of field display flags; either may be null.
 */
package com.rendarex.data.model

data class EventVisibilityFieldsRequest(
    val total: Int?,
    val items: List<DisplayResponseItem>?
)
