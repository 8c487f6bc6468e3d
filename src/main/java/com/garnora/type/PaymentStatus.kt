/*
 * Mirrors the PaymentStatus schema enum; safeValueOf turns status strings from responses into
 * these constants.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentStatus(
  val rawValue: String
) {
  requires_payment_method("requires_payment_method"),
  requires_action("requires_action"),
  processing("processing"),
  succeeded("succeeded"),
  canceled("canceled"),
  /**
   * Fallback for statuses not listed here; type and knownValues both leave it out.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "PaymentStatus",
      values = listOf("requires_payment_method", "requires_action", "processing", "succeeded",
          "canceled")
    )

    fun knownValues(): Array<PaymentStatus> = arrayOf(
      requires_payment_method,
      requires_action,
      processing,
      succeeded,
      canceled
    )

    /**
     * Case-sensitive scan over every constant; a string that matches none, such as "refunded",
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): PaymentStatus {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }
  }
}
