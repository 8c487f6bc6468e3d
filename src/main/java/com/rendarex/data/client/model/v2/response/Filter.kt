/*
 * Holds query filters under an optional title, bound to a required venue and widget type and to an
 * optional stage.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.model.EventWidgetType

data class Filter(
    val id: Int?,
    val title: String?,
    val resource: String?,
    val queryFilters: ArrayList<QueryFilter>?,
    val venueId: Int,
    val eventWidgetType: EventWidgetType,
    val stageId: Int?
)
