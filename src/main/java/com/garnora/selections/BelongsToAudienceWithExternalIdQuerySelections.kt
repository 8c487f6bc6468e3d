/*
 * Apollo compiled selections for a query that walks from me to device to the nullable Boolean
 * belongsToAudienceWithExternalId. The externalAudienceId argument of that field is bound to the
 * operation variable of the same name.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.garnora.type.Context
import com.garnora.type.Device
import com.garnora.type.GraphQLBoolean

object BelongsToAudienceWithExternalIdQuerySelections {
  /**
   * This innermost level holds the only leaf field, so it has arguments but no sub-selections; the
   * outer lists wrap it from the bottom up.
   */
  private val __device = listOf(
      CompiledField.Builder(
          name = "belongsToAudienceWithExternalId",
          type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder("externalAudienceId", CompiledVariable("externalAudienceId")).build()
      )
      ).build()
  )

  private val __me = listOf(
      CompiledField.Builder(
          name = "device",
          type = Device.type
      ).selections(
          selections = __device
      ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "me",
          type = Context.type
      ).selections(
          selections = __me
      ).build()
  )
}
