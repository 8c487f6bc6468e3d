/*
 * Defines an Apollo GraphQL query without variables that fetches a device id through the nested me
 * and device fields. The response adapter parses the reply into Data, Me and Device, which mirror
 * the document's nesting level by level. The class holds no state, so equals and hashCode depend
 * only on the class.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetDeviceIdQuery_ResponseAdapter
import com.garnora.selections.GetDeviceIdQuerySelections

class GetDeviceIdQuery : Query<GetDeviceIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetDeviceIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetDeviceIdQuerySelections.__root).build()

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both me and device are nullable, so reading the id needs a check at each level, for example
   * data.me?.device?.id.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val device: Device?,
  )

  data class Device(
    val id: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query getDeviceId { me { device { id } } }"

    const val OPERATION_ID: String = "096131de77bc0136201f5d720214b9f5f987e79da121097aca2a30616b6b86c8"

    const val OPERATION_NAME: String = "getDeviceId"
  }
}
