/*
 * Describes a paged GraphQL query that fetches the widgets for one screen. serializeVariables
 * writes the three constructor values as the screenId, pageSize and page variables. adapter()
 * parses the reply into Data, whose nullable getWidgetsByScreenId holds a FragmentWidget. That
 * fragment has a list of edges plus a nextPage field, and a later page needs a new query instance
 * with a different page value.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetWidgetsByScreenIdQuery_ResponseAdapter
import com.garnora.adapter.GetWidgetsByScreenIdQuery_VariablesAdapter
import com.garnora.fragment.FragmentWidget
import com.garnora.selections.GetWidgetsByScreenIdQuerySelections

import java.io.IOException

/**
 * Each value maps to a non-null variable (ID!, Int!, Int!) in the document, so all three must be
 * given. No range check is made on pageSize or page here.
 */
data class GetWidgetsByScreenIdQuery(
  val screenId: String,
  val pageSize: Int,
  val page: Int
) : Query<GetWidgetsByScreenIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetWidgetsByScreenIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetWidgetsByScreenIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.garnora.type.Query.type
  ).selections(GetWidgetsByScreenIdQuerySelections.__root).build()

  data class Data(
    val getWidgetsByScreenId: GetWidgetsByScreenId?
  ) : Query.Data

  /**
   * __typename matches the field the document requests just before the FragmentWidget spread.
   */
  data class GetWidgetsByScreenId(
    val __typename: String,
    val fragmentWidget: FragmentWidget
  )

  companion object {
    const val OPERATION_ID: String =
        "7889040ad4acef1350751f17d0a7f26918b1ad0162b2c6f7e138b2a161a22e3f"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetWidgetsByScreenId(\$screenId: ID!, \$pageSize: Int!, \$page: Int!) { getWidgetsByScreenId(screenId: \$screenId, pageSize: \$pageSize, page: \$page) { __typename ...FragmentWidget } }  fragment FragmentWidget on WidgetEdge { edges { id style { type size padded } viewAllUrl widgetType variation { fetchType contentIds params { key value } engagementParams { key value } translations { language title } } } nextPage }"

    const val OPERATION_NAME: String = "GetWidgetsByScreenId"
  }
}
