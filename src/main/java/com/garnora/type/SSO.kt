/*
 * Exposes the Apollo ObjectType named "SSO" as a companion value, using the default builder
 * settings.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

class SSO {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSO").build()
  }
}
