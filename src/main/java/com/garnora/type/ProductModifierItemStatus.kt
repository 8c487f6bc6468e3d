/*
 * Maps the ACTIVE and DISABLED status strings to constants, with UNKNOWN__ for any other value.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class ProductModifierItemStatus(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "ProductModifierItemStatus",
      values = listOf("ACTIVE", "DISABLED")
    )

    fun knownValues(): Array<ProductModifierItemStatus> = arrayOf(
      ACTIVE,
      DISABLED
    )

    /**
     * An exact, case-sensitive match on rawValue, so a lower-case "active" returns UNKNOWN__, not
     * ACTIVE.
     */
    fun safeValueOf(rawValue: String): ProductModifierItemStatus {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }
  }
}
