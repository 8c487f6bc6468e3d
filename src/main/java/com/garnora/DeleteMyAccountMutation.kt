/*
 * Describes a GraphQL mutation for the Apollo client that takes no variables and reads back a
 * success flag with an optional message. The client sends the operation text or identifier, writes
 * no variables, and parses the reply through adapter() into Data.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.DeleteMyAccountMutation_ResponseAdapter
import com.garnora.selections.DeleteMyAccountMutationSelections

/**
 * A plain class with no properties, so it defines its own equals and hashCode below.
 */
class DeleteMyAccountMutation : Mutation<DeleteMyAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = DeleteMyAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.garnora.type.Mutation.type).selections(DeleteMyAccountMutationSelections.__root).build()

  /**
   * deleteMyAccount is nullable, so callers must check it before reading success.
   */
  data class Data(
    val deleteMyAccount: DeleteMyAccount?
  ) : Mutation.Data

  data class DeleteMyAccount(
    val success: Boolean,
    val message: String?
  )

  // Without variables, all instances of this operation are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == DeleteMyAccountMutation::class

  /**
   * Every instance returns the class's hash, matching equals, so all instances act as one key in a
   * map or set.
   */
  override fun hashCode(): Int = DeleteMyAccountMutation::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "b49b516d3db7a1532651fa841253d9739ad1f2fcb5289653107ab65cb0a15269"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMyAccount { deleteMyAccount { success message } }"

    const val OPERATION_NAME: String = "DeleteMyAccount"
  }
}
