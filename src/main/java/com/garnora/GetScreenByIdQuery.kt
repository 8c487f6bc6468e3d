/*
 * Defines the Apollo Kotlin query that fetches the translations of one screen picked by ID. The
 * runtime takes the document and name from this object, writes the id variable through the
 * variables adapter, and parses the JSON response through the response adapter into the nested
 * Data classes below.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetScreenByIdQuery_ResponseAdapter
import com.garnora.adapter.GetScreenByIdQuery_VariablesAdapter
import com.garnora.selections.GetScreenByIdQuerySelections
import com.garnora.type.Language
import java.io.IOException

data class GetScreenByIdQuery(
  val id: String
) : Query<GetScreenByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's id under the $id name the document declares; an IOException from the
    // writer passes to the caller.
    GetScreenByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetScreenByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetScreenByIdQuerySelections.__root).build()

  data class Data(
    val getScreenById: GetScreenById?
  ) : Query.Data

  data class GetScreenById(
    val translations: List<Translation>
  )

  data class Translation(
    val __typename: String,
    val language: Language,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String = "68a652160843db4e1213ca91eb30e9c13691527f083d66068fe5ff80a606f540"

    val OPERATION_DOCUMENT: String
      get() = "query getScreenById(${'$'}id: ID!) { getScreenById(id: ${'$'}id) { translations { __typename language title } } }"

    const val OPERATION_NAME: String = "getScreenById"
  }
}
