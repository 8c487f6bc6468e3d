/*
 * Typed, immutable result of a GraphQL fragment: a list of widget edges, each with a style, a
 * widget type and a variation holding content ids, key/value parameters and per-language titles.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.Language
import com.garnora.type.StyleSize
import com.garnora.type.StyleType
import com.garnora.type.WidgetFetchType
import com.garnora.type.WidgetType

/**
 * Both the edge list and each entry in it may be null, so callers must skip nulls before reading
 * an edge.
 */
data class FragmentWidget(
    val edges: List<Edge?>?,
    val nextPage: Int?
) : Fragment.Data {
    data class Edge(
        val id: String,
        val style: Style?,
        val viewAllUrl: String?,
        val widgetType: WidgetType?,
        val variation: Variation?
    )

    data class Style(
        val type: StyleType?,
        val size: StyleSize?,
        val padded: Boolean?
    )

    data class Variation(
        val fetchType: WidgetFetchType?,
        val contentIds: List<String?>?,
        val params: List<Param?>?,
        val engagementParams: List<EngagementParam?>?,
        val translations: List<Translation?>?
    )

    data class Param(
        val key: String,
        val value: String?
    )

    /**
     * Same shape as Param but a separate type, so the two parameter lists cannot be mixed up.
     */
    data class EngagementParam(
        val key: String,
        val value: String?
    )

    data class Translation(
        val language: Language,
        val title: String
    )
}
