package com.garnora.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
class GraphQLFloat {
  companion object {
    /**
     * Binds the schema scalar "Float" to kotlin.Double for generated fields and variables.
     */
    val type: CustomScalarType = CustomScalarType(
          name = "Float",
          className = "kotlin.Double"
        )
  }
}
