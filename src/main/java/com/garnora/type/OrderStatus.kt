/*
 * Maps raw order status strings to enum constants, with UNKNOWN__ as the fallback for any value
 * not listed; the type descriptor and knownValues both list the thirteen real statuses and leave
 * UNKNOWN__ out.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class OrderStatus(val rawValue: String) {
  CONFIRMED("CONFIRMED"),
  ON_HOLD("ON_HOLD"),
  IN_PROGRESS("IN_PROGRESS"),
  PREP_COMPLETE("PREP_COMPLETE"),
  READY_TO_COLLECT("READY_TO_COLLECT"),
  CANCELLED("CANCELLED"),
  COMPLETE("COMPLETE"),
  ON_THE_WAY("ON_THE_WAY"),
  PAYMENT_PENDING("PAYMENT_PENDING"),
  PAY_IN_PROGRESS("PAY_IN_PROGRESS"),
  REFUNDED("REFUNDED"),
  REFUND_REQUESTED("REFUND_REQUESTED"),
  PAYMENT_ERROR("PAYMENT_ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "OrderStatus",
      listOf(
        "CONFIRMED",
        "ON_HOLD",
        "IN_PROGRESS",
        "PREP_COMPLETE",
        "READY_TO_COLLECT",
        "CANCELLED",
        "COMPLETE",
        "ON_THE_WAY",
        "PAYMENT_PENDING",
        "PAY_IN_PROGRESS",
        "REFUNDED",
        "REFUND_REQUESTED",
        "PAYMENT_ERROR"
      )
    )

    /**
     * Returns a new array on each call, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<OrderStatus> {
      return arrayOf(
        OrderStatus.CONFIRMED,
        OrderStatus.ON_HOLD,
        OrderStatus.IN_PROGRESS,
        OrderStatus.PREP_COMPLETE,
        OrderStatus.READY_TO_COLLECT,
        OrderStatus.CANCELLED,
        OrderStatus.COMPLETE,
        OrderStatus.ON_THE_WAY,
        OrderStatus.PAYMENT_PENDING,
        OrderStatus.PAY_IN_PROGRESS,
        OrderStatus.REFUNDED,
        OrderStatus.REFUND_REQUESTED,
        OrderStatus.PAYMENT_ERROR
      )
    }

    /**
     * Compares rawValue exactly and case-sensitively, so "confirmed" or an unlisted status such as
     * "SHIPPED" yields UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String): OrderStatus {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      // Reached only when no constant matched; an input of "UNKNOWN__" itself is matched inside
      // the loop.
      return UNKNOWN__
    }
  }
}
