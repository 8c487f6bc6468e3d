/*
 * Defines the Apollo Kotlin query that fetches the translations of the screen for a given
 * ScreenType. The runtime sends the document under its operation name, serializes the type
 * variable through the variables adapter, and decodes the response into Data through the response
 * adapter. rootField supplies the selection tree rooted at the schema's Query type.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetScreenByScreenTypeQuery_ResponseAdapter
import com.garnora.adapter.GetScreenByScreenTypeQuery_VariablesAdapter
import com.garnora.selections.GetScreenByScreenTypeQuerySelections
import com.garnora.type.Language
import com.garnora.type.ScreenType
import java.io.IOException

data class GetScreenByScreenTypeQuery(
  val type: ScreenType
) : Query<GetScreenByScreenTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes type under the $type name, which the document declares as a non-null ScreenType; an
    // IOException from the writer passes to the caller.
    GetScreenByScreenTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetScreenByScreenTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetScreenByScreenTypeQuerySelections.__root).build()

  data class Data(
    val getScreenByScreenType: GetScreenByScreenType?
  ) : Query.Data

  data class GetScreenByScreenType(
    val translations: List<Translation>
  )

  data class Translation(
    val __typename: String,
    val language: Language,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String = "30487701426c2605532a8d9345387d43f24f6823340409e59722ef71f78add92"

    val OPERATION_DOCUMENT: String
      get() = "query getScreenByScreenType(${'$'}type: ScreenType!) { getScreenByScreenType(type: ${'$'}type) { translations { __typename language title } } }"

    const val OPERATION_NAME: String = "getScreenByScreenType"
  }
}
