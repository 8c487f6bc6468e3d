/*
 * Describes the GraphQL query that fetches one page of widgets for a screen type. The constructor
 * fields are its variables, which serializeVariables writes as JSON through the generated
 * variables adapter. adapter() reads the reply into Data, and the companion supplies the id, text
 * and name that the three accessors return.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetWidgetsByScreenTypeQuery_ResponseAdapter
import com.garnora.adapter.GetWidgetsByScreenTypeQuery_VariablesAdapter
import com.garnora.fragment.FragmentWidget
import com.garnora.selections.GetWidgetsByScreenTypeQuerySelections
import com.garnora.type.ScreenType
import java.io.IOException

data class GetWidgetsByScreenTypeQuery(
  val screenType: ScreenType,
  val pageSize: Int,
  val page: Int,
) : Query<GetWidgetsByScreenTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetWidgetsByScreenTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetWidgetsByScreenTypeQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root Query type with the generated selection tree for this operation, under the
   * response's top-level "data" name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.garnora.type.Query.type
      )
          .selections(GetWidgetsByScreenTypeQuerySelections.__root)
          .build()

  /**
   * The field is nullable, so a reply may carry null here instead of a widget page.
   */
  data class Data(
    val getWidgetsByScreenType: GetWidgetsByScreenType?,
  ) : Query.Data

  /**
   * The document spreads FragmentWidget on this field, so its selected fields are read into
   * fragmentWidget alongside __typename.
   */
  data class GetWidgetsByScreenType(
    val __typename: String,
    val fragmentWidget: FragmentWidget,
  )

  companion object {
    const val OPERATION_ID: String = "c4e2c28c652065a0318a0aecd7d577b4e6e116947a0d11645d586297bc2301f2"

    /**
     * Each ${'$'} emits a literal dollar sign, which keeps $screenType and the other variable
     * names out of Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetWidgetsByScreenType(${'$'}screenType: ScreenType!, ${'$'}pageSize: Int!, ${'$'}page: Int!) { getWidgetsByScreenType(type: ${'$'}screenType, pageSize: ${'$'}pageSize, page: ${'$'}page) { __typename ...FragmentWidget } }  fragment FragmentWidget on WidgetEdge { edges { id style { type size padded } viewAllUrl widgetType variation { fetchType contentIds params { key value } engagementParams { key value } translations { language title } } } nextPage }"

    const val OPERATION_NAME: String = "GetWidgetsByScreenType"
  }
}
