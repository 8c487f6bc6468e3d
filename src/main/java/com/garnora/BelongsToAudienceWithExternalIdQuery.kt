/*
 * Defines a GraphQL query asking whether the current device belongs to an audience named by an
 * external id. The runtime sends it by id, document and name, writes externalAudienceId through
 * the variables adapter, and decodes the reply through the response adapter into Data, then Me,
 * then Device. Every level is nullable, so a missing me, a missing device or a missing answer each
 * arrive as null.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.BelongsToAudienceWithExternalIdQuery_ResponseAdapter
import com.garnora.adapter.BelongsToAudienceWithExternalIdQuery_VariablesAdapter
import com.garnora.selections.BelongsToAudienceWithExternalIdQuerySelections

data class BelongsToAudienceWithExternalIdQuery(
  val externalAudienceId: String,
) : Query<BelongsToAudienceWithExternalIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BelongsToAudienceWithExternalIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BelongsToAudienceWithExternalIdQuery_ResponseAdapter.Data.obj()

  /**
   * The response is anchored at the Query root type with the generated selection tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.garnora.type.Query.type)
      .selections(BelongsToAudienceWithExternalIdQuerySelections.__root)
      .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val device: Device?,
  )

  data class Device(
    @Deprecated(
      message = "Field is deprecated!. Use getDeviceBelongsToAudience",
      level = DeprecationLevel.WARNING
    )
    val belongsToAudienceWithExternalId: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c12cfe8a155606172dc96d9ffd9e0f0ec158f92207c0e1dc175e961b8533994a"

    val OPERATION_DOCUMENT: String
      get() =
          "query belongsToAudienceWithExternalId(${'$'}externalAudienceId: String!) { me { device { belongsToAudienceWithExternalId(externalAudienceId: ${'$'}externalAudienceId) } } }"

    /**
     * Starts lowercase to match the operation name inside the document exactly.
     */
    const val OPERATION_NAME: String = "belongsToAudienceWithExternalId"
  }
}
