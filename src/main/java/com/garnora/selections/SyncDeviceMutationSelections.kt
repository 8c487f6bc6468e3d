/*
 * Compiled selections for the syncDevice mutation: one input argument and a single non-null
 * acknowledged flag read from the response.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.SyncDeviceResponse

object SyncDeviceMutationSelections {
  private val __syncDevice: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "acknowledged",
        type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike the flag inside it, the syncDevice result type is not wrapped in notNull, so the whole
   * response object may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "syncDevice",
        type = SyncDeviceResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__syncDevice
    ).build()
  )
}
