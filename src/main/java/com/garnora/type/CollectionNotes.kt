/*
 * Holds no data; the companion only exposes an ObjectType descriptor named CollectionNotes.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class CollectionNotes(
) {
  companion object {
    val type: ObjectType = ObjectType.Builder("CollectionNotes").build()
  }
}
