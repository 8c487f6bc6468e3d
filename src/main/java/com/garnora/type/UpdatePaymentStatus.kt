/*
 * Maps raw strings of the UpdatePaymentStatus GraphQL enum to constants, with UNKNOWN__ absorbing
 * any string the enum does not list.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class UpdatePaymentStatus(
  val rawValue: String
) {
  /**
   * To Cancel the Payment
   */
  canceled("canceled"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "UpdatePaymentStatus",
          values = listOf("canceled")
        )

    fun knownValues(): Array<UpdatePaymentStatus> = arrayOf(
          canceled
        )

    /**
     * Scans every constant, UNKNOWN__ included, with a case-sensitive match, so "canceled" gives
     * canceled while "Canceled" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UpdatePaymentStatus = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
