package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.DeleteMyBasketMutation_ResponseAdapter
import com.garnora.selections.DeleteMyBasketMutationSelections

/**
 * Takes no arguments; the equals and hashCode overrides make all instances interchangeable.
 */
class DeleteMyBasketMutation : Mutation<DeleteMyBasketMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Provide the document that will be sent to the server
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Serialize the variables - only needed if there are arguments
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = DeleteMyBasketMutation_ResponseAdapter.Data.obj()

  /**
   * Define the root field and its children
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.garnora.type.Mutation.type).selections(DeleteMyBasketMutationSelections.__root).build()

  /**
   * The Data class - use this as a container for SERVER data
   */
  data class Data(
    val deleteMyBasket: DeleteMyBasket
  ) : Mutation.Data

  /**
   * success is always present; message may be null.
   */
  data class DeleteMyBasket(
    val success: Boolean,
    val message: String?
  )

  // Without variables, all instances of this operation are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == DeleteMyBasketMutation::class

  /**
   * Matches equals: every instance shares the class hash.
   */
  override fun hashCode(): Int = DeleteMyBasketMutation::class.hashCode()

  companion object {
    // Must change whenever OPERATION_DOCUMENT changes, because it identifies that exact text.
    const val OPERATION_ID: String =
        "679ec79467f4338d98d3e816cd4fd3c40fd77e48eefe8381f2f8d3109475572a"

    val OPERATION_DOCUMENT: String
      get() = "mutation deleteMyBasket { deleteMyBasket { success message } }"

    // Lower-case first letter, matching the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "deleteMyBasket"
  }
}
