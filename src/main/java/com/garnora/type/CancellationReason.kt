/*
 * Maps cancellation reason strings to enum constants, where UNKNOWN__ absorbs any string outside
 * the four known reasons.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class CancellationReason(val rawValue: String) {
  duplicate("duplicate"),
  fraudulent("fraudulent"),
  requested_by_customer("requested_by_customer"),
  abandoned("abandoned"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Describes the enum with only the four real values, and UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
      name = "CancellationReason",
      values = listOf(
        "duplicate",
        "fraudulent",
        "requested_by_customer",
        "abandoned"
      )
    )

    /**
     * Returns the four real reasons, leaving out the UNKNOWN__ constant that values() includes.
     */
    fun knownValues(): Array<CancellationReason> = arrayOf(
      duplicate,
      fraudulent,
      requested_by_customer,
      abandoned)

    /**
     * Checks every constant by exact raw value, so "abandoned" gives abandoned while "Abandoned"
     * or "expired" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CancellationReason {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
