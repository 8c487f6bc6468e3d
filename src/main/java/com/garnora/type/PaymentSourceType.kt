/*
 * Maps the schema's PaymentSourceType strings to Kotlin constants, with UNKNOWN__ for any value
 * not listed here.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentSourceType(
  val rawValue: String
) {
  card("card"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "PaymentSourceType",
      values = listOf("card")
    )

    fun knownValues(): Array<PaymentSourceType> = arrayOf(
      card
    )

    /**
     * A linear, case-sensitive match on rawValue; a string that matches nothing yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): PaymentSourceType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }
  }
}
