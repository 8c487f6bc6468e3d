package com.garnora.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constants keep the schema's lowercase spelling; UNKNOWN__ is left out of the EnumType list and
 * knownValues.
 */
enum class ScreenType(val rawValue: String) {
  discover("discover"),
  shop("shop"),
  events("events"),
  wallet("wallet"),
  booking("booking"),
  lineup("lineup"),
  social("social"),
  generic("generic"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ScreenType", listOf(
        "discover",
        "shop",
        "events",
        "wallet",
        "booking",
        "lineup",
        "social",
        "generic"
      )
    )

    /**
     * Returns the enum constant of this type with the specified rawValue, or UNKNOWN__ if the value is not found.
     */
    fun safeValueOf(rawValue: String): ScreenType {
      // Exact, case-sensitive match: "Shop" yields UNKNOWN__ instead of throwing as valueOf would.
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return ScreenType.UNKNOWN__
    }

    fun knownValues(): Array<ScreenType> = arrayOf(
      discover,
      shop,
      events,
      wallet,
      booking,
      lineup,
      social,
      generic
    )
  }
}
