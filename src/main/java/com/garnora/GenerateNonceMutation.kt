/*
 * Defines an Apollo GraphQL mutation that asks the server to generate a nonce and reads back its
 * token. It takes no arguments, so serializeVariables writes nothing and all instances are
 * interchangeable. The response adapter parses the reply into Data, whose generateNonce field may
 * be null.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GenerateNonceMutation_ResponseAdapter
import com.garnora.selections.GenerateNonceMutationSelections

class GenerateNonceMutation : Mutation<GenerateNonceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GenerateNonceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Mutation.type
  ).selections(GenerateNonceMutationSelections.__root).build()

  /**
   * The class holds no state, so any two instances count as equal; hashCode below agrees by
   * hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val generateNonce: GenerateNonce?,
  ) : Mutation.Data

  data class GenerateNonce(
    val __typename: String,
    val token: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation generateNonce { generateNonce { __typename token } }"

    const val OPERATION_ID: String = "70685fadc9022599e2cc9fb84a57964bc6587c4956f3f0ba4023ab212ae8eccd"

    const val OPERATION_NAME: String = "generateNonce"
  }
}
