/*
 * Describes the GetSSO query, which sends one required provider string and reads back an optional
 * authUrl under getSSO. serializeVariables writes the provider through the variables adapter.
 * adapter() turns the response JSON into Data, where getSSO and its authUrl may both be null.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetSSOQuery_ResponseAdapter
import com.garnora.adapter.GetSSOQuery_VariablesAdapter
import com.garnora.selections.GetSSOQuerySelections

/**
 * Query to set up SSO login process
 */
data class GetSSOQuery(
  /**
   * Provider name
   */
  val provider: String,
) : Query<GetSSOQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSSOQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSSOQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, is of the schema's Query type and carries the
   * GetSSOQuerySelections tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  )
    .selections(selections = GetSSOQuerySelections.__root)
    .build()

  data class Data(
    val getSSO: GetSSO?
  ) : Query.Data

  /**
   * Get a SSO authUrl
   */
  data class GetSSO(
    val authUrl: String?
  )

  companion object {
    const val OPERATION_ID: String = "68ec87ef86882e6f204040e56cc8f3e9bfcb790c32508d32a9c2c4ef83cba845"
    const val OPERATION_NAME: String = "GetSSO"
    /**
     * The document declares provider as String!, which is why the provider property is
     * non-nullable and has no default.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query GetSSO(${'$'}provider: String!) { getSSO(provider: ${'$'}provider) { authUrl } }"""
  }
}
