/*
 * Maps the schema's fulfilment point enum to Kotlin constants, with UNKNOWN__ catching any raw
 * string the client does not recognise.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible Fulfilment point Type
 */
enum class FulfilmentPointType(val rawValue: String) {
  /**
   * Home delivery
   */
  HOME_DELIVERY("HOME_DELIVERY"),
  /**
   * Collection
   */
  COLLECTION("COLLECTION"),
  /**
   * Seat delivery
   */
  SEAT_DELIVERY("SEAT_DELIVERY"),
  /**
   * Digital Redemption
   */
  DIGITAL_REDEMPTION("DIGITAL_REDEMPTION"),
  /**
   * Virtual queue
   */
  VIRTUAL_QUEUE("VIRTUAL_QUEUE"),
  /**
   * Collect when ready
   */
  COLLECT_WHEN_READY("COLLECT_WHEN_READY"),
  /**
   * Fallback for unrecognised raw values; left out of type and knownValues().
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "FulfilmentPointType",
          values = listOf("HOME_DELIVERY",
          "COLLECTION",
          "SEAT_DELIVERY",
          "DIGITAL_REDEMPTION",
          "VIRTUAL_QUEUE",
          "COLLECT_WHEN_READY")
        )

    fun knownValues(): Array<FulfilmentPointType> = arrayOf(
          HOME_DELIVERY,
    COLLECTION,
    SEAT_DELIVERY,
    DIGITAL_REDEMPTION,
    VIRTUAL_QUEUE,
    COLLECT_WHEN_READY)

    /**
     * Exact, case-sensitive scan over values(), so "collection" yields UNKNOWN__, and "UNKNOWN__"
     * itself maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FulfilmentPointType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
