package com.garnora.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `JSON` scalar type represents a JSON value
 */
class JSON {
  companion object {
    /**
     * kotlin.Any because a JSON value may be an object, array or primitive; callers must cast.
     */
    val type: CustomScalarType = CustomScalarType(
          name = "JSON",
          className = "kotlin.Any"
        )
  }
}
