package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentOrderStatus(
  val rawValue: String
) {
  STANDING("STANDING"),
  SUCCEED("SUCCEED"),
  DECLINED("DECLINED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names only the server's values, so UNKNOWN__ is absent here and from knownValues.
     */
    val type: EnumType = EnumType(
          "PaymentOrderStatus",
          listOf(
            "STANDING",
            "SUCCEED",
            "DECLINED"
          )
        )

    fun knownValues(): Array<PaymentOrderStatus> = arrayOf(
          STANDING,
          SUCCEED,
          DECLINED,
        )

    /**
     * Find the enum value matching [rawValue]. Return [UNKNOWN__] if [rawValue] is unknown.
     *
     * @param rawValue the raw value to match
     * @return the enum value
     */
    fun safeValueOf(rawValue: String): PaymentOrderStatus = values().find {
          // Matching is exact and case-sensitive, so "succeed" yields UNKNOWN__.
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
