/*
 * Gives the GraphQL root name "Query" an Apollo ObjectType that is built once in the companion
 * object.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
