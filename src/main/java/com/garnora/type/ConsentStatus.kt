package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class ConsentStatus(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  DISABLED("DISABLED"),
  /**
   * An enum value that is unknown in this version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only schema values, so UNKNOWN__ stays client-side.
     */
    val type: EnumType = EnumType("ConsentStatus", listOf("ACTIVE", "DISABLED"))

    fun knownValues(): Array<ConsentStatus> = arrayOf(
      ACTIVE,
      DISABLED
    )

    /**
     * Any other string, including an empty one, yields UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): ConsentStatus {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
