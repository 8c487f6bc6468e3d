package com.garnora.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible collection preference types
 */
enum class CollectionPreferenceType(
  val rawValue: String
) {
  CHECKIN("CHECKIN"),
  ASAP("ASAP"),
  PREORDER("PREORDER"),
  /**
   * An enum value that is unknown in this version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is kept out of this schema list.
     */
    val type: EnumType = EnumType("CollectionPreferenceType", listOf("CHECKIN", "ASAP",
        "PREORDER"))

    fun knownValues(): Array<CollectionPreferenceType> = arrayOf(
      CHECKIN,
      ASAP,
      PREORDER
    )

    /**
     * Unmatched or differently cased strings map to UNKNOWN__ instead of throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): CollectionPreferenceType {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
