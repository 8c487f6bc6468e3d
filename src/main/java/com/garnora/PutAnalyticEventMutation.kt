/*
 * Describes the GraphQL mutation that sends one analytic event, given as an AnalyticEvent input,
 * to the server. serializeVariables writes that input through the generated variables adapter.
 * adapter() reads the reply into Data, and the companion supplies the id, document text and name
 * that the accessors return.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.PutAnalyticEventMutation_ResponseAdapter
import com.garnora.adapter.PutAnalyticEventMutation_VariablesAdapter
import com.garnora.selections.PutAnalyticEventMutationSelections
import com.garnora.type.AnalyticEvent
import java.io.IOException

data class PutAnalyticEventMutation(
  val input: AnalyticEvent,
) : Mutation<PutAnalyticEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    PutAnalyticEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PutAnalyticEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.garnora.type.Mutation.type
      )
          .selections(PutAnalyticEventMutationSelections.__root)
          .build()

  /**
   * putAnalyticEvent is declared non-null, and within it only message is optional.
   */
  data class Data(
    val putAnalyticEvent: PutAnalyticEvent,
  ) : Mutation.Data

  data class PutAnalyticEvent(
    val success: Boolean,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "ea6f10cf1c2b009a62c6b6fcb73405951ebbdf8e4911d75a7322e0b066dbc774"

    /**
     * The input variable is declared AnalyticEvent!, which matches the non-null input constructor
     * field.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PutAnalyticEvent(${'$'}input: AnalyticEvent!) { putAnalyticEvent(input: ${'$'}input) { success message } }"

    const val OPERATION_NAME: String = "PutAnalyticEvent"
  }
}
