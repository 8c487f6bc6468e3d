/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches one web page by its
 * WebPageType. serializeVariables writes the type argument, document() or id() identifies the
 * operation, and adapter() parses the reply into Data. Data's nullable field wraps the
 * FragmentWebPage selection. rootField ties those same selections to the schema's Query type.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetWebPageByTypeQuery_ResponseAdapter
import com.garnora.adapter.GetWebPageByTypeQuery_VariablesAdapter
import com.garnora.fragment.FragmentWebPage
import com.garnora.selections.GetWebPageByTypeQuerySelections
import com.garnora.type.WebPageType

import java.io.IOException

data class GetWebPageByTypeQuery(
  val type: WebPageType
) : Query<GetWebPageByTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetWebPageByTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetWebPageByTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.garnora.type.Query.type
  ).selections(GetWebPageByTypeQuerySelections.__root).build()

  /**
   * Callers must handle a null getWebPageByType, because the field type is nullable.
   */
  data class Data(
    val getWebPageByType: GetWebPageByType?
  ) : Query.Data

  data class GetWebPageByType(
    val __typename: String,
    val fragmentWebPage: FragmentWebPage
  )

  companion object {
    const val OPERATION_ID: String =
        "fde729fd2bcb8231d94298e06a0135594cb3d52b72de1835c2b9cc42bf4cb672"

    /**
     * The text has to carry the FragmentWebPage definition as well, since GraphQL rejects a
     * document that spreads a fragment it does not define.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetWebPageByType(\$type: WebPageType!) { getWebPageByType(type: \$type) { __typename ...FragmentWebPage } }  fragment FragmentWebPage on WebPage { __typename id type url }"

    const val OPERATION_NAME: String = "GetWebPageByType"
  }
}
