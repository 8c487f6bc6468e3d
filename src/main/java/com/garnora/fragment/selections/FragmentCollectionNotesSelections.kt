/*
 * Selects the two nullable string fields VIRTUAL_QUEUE_PREORDER and VIRTUAL_QUEUE_CHECKIN under
 * camel-case aliases, so the response holds them as virtualQueuePreorder and virtualQueueCheckin.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.garnora.type.GraphQLString

internal object FragmentCollectionNotesSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "VIRTUAL_QUEUE_PREORDER", type =
      GraphQLString.type
    ).alias("virtualQueuePreorder").build(),
    CompiledField.Builder(
      name = "VIRTUAL_QUEUE_CHECKIN", type =
      GraphQLString.type
    ).alias("virtualQueueCheckin").build()
  )
}
