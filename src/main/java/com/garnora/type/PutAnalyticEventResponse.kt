/*
 * Provides the Apollo ObjectType for "PutAnalyticEventResponse"; the class itself holds no
 * instance state.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class PutAnalyticEventResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PutAnalyticEventResponse").build()
  }
}
