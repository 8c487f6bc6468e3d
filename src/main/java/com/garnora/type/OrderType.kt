/*
 * Converts raw order type strings into the two order kinds, falling back to UNKNOWN__; the lookup
 * compares rawValue exactly, so "food_and_beverage" matches while "FOOD_AND_BEVERAGE" does not.
 */
package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class OrderType(val rawValue: String) {
  food_and_beverage("food_and_beverage"),
  ticket("ticket"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OrderType", listOf(
        "food_and_beverage",
        "ticket"
    ))

    /**
     * Leaves out UNKNOWN__.
     */
    fun knownValues(): Array<OrderType> {
      return arrayOf(
        OrderType.food_and_beverage,
        OrderType.ticket
      )
    }

    fun safeValueOf(rawValue: String): OrderType {
      for (enumValue: OrderType in OrderType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
