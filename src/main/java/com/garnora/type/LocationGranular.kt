/*
 * Location permission enum with an UNKNOWN__ fallback for raw strings outside its two known
 * values.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class LocationGranular(val rawValue: String) {
  /**
   * Always
   */
  always("always"),
  /**
   * appInUse
   */
  appInUse("appInUse"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "LocationGranular",
          values = listOf("always",
          "appInUse")
        )

    fun knownValues(): Array<LocationGranular> = arrayOf(
          always,
    appInUse)

    /**
     * Exact, case-sensitive match, so "Always" does not match always and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LocationGranular {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
