/*
 * Holds only the Nonce object type descriptor in its companion.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Nonce {
  companion object {
    val type: ObjectType = ObjectType.Builder("Nonce").build()
  }
}
