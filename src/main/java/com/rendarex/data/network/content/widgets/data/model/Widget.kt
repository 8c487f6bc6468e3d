/*
 * Flattens the GraphQL widget fragment into Widget and WidgetEdge: asWidgetEdge drops null edges
 * and converts each remaining one with asWidget, and getTitle picks a title by language.
 */
package com.rendarex.data.network.content.widgets.data.model

import com.garnora.fragment.FragmentWidget
import com.garnora.type.Language
import com.garnora.type.WidgetFetchType
import com.garnora.type.WidgetType
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper

/** One widget of a screen, flattened from FragmentWidget.Edge and its variation. */
data class Widget(
    val id: String,
    val style: FragmentWidget.Style?,
    val viewAllUrl: String?,
    val widgetType: WidgetType?,
    val fetchType: WidgetFetchType?,
    val contentIds: List<String>,
    val params: List<FilterParamWrapper>,
    val engagementParam: List<FilterParamWrapper>?,
    val titleTranslations: List<FragmentWidget.Translation>
) {
    /**
     * Returns the title of the first translation in the given language, or null when none matches;
     * it does not fall back to another language.
     */
    fun getTitle(language: Language): String? = titleTranslations.firstOrNull { it.language == language }?.title
}

/** A page of widgets; nextPage is null on the last page. */
data class WidgetEdge(
    val items: List<Widget>,
    val nextPage: Int?
)

/**
 * With no variation, fetchType and engagementParam are null and the other three lists are empty;
 * null list entries are always dropped.
 */
fun FragmentWidget.Edge.asWidget() = Widget(
    id = id,
    style = style,
    viewAllUrl = viewAllUrl,
    widgetType = widgetType,
    fetchType = variation?.fetchType,
    contentIds = variation?.contentIds?.filterNotNull() ?: emptyList(),
    params = variation?.params?.filterNotNull()?.map { FilterParamWrapper(it.key, it.value) } ?: emptyList(),
    engagementParam = variation?.engagementParams?.filterNotNull()?.map { FilterParamWrapper(it.key, it.value) },
    titleTranslations = variation?.translations?.filterNotNull() ?: emptyList()
)

/**
 * nextPage is copied as the server sent it.
 */
fun FragmentWidget.asWidgetEdge() = WidgetEdge(edges?.filterNotNull()?.map { it.asWidget() } ?: emptyList(), nextPage)
