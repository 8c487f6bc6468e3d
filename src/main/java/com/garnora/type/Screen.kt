/*
 * Declares one Apollo ObjectType named "Screen", which callers reach through the companion object.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Screen {
  companion object {
    val type: ObjectType = ObjectType.Builder("Screen").build()
  }
}
