/*
 * Exposes the WebPage GraphQL object type as one shared ObjectType descriptor.
 */
package com.garnora.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Web page object
 */
class WebPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("WebPage").build()
  }
}
