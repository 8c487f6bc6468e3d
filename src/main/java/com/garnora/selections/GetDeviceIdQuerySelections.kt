/*
 * Describes a query whose only data is the current device's id, reached through the nullable me
 * object and then its nullable device object. Only the id at the bottom is non-null.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.Context
import com.garnora.type.Device
import com.garnora.type.GraphQLID

object GetDeviceIdQuerySelections {
  private val __device: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device", type = Device.type
    ).selections(__device).build()
  )

  /**
   * This is the outermost selection and is declared last because it embeds __me, which in turn
   * embeds __device.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me", type = Context.type
    ).selections(__me).build()
  )
}
