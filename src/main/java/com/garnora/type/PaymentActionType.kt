package com.garnora.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum representing the different types of action that can be required to confirm a payment.
 */
enum class PaymentActionType(val rawValue: String) {
  /**
   * The customer needs to be redirected to a webpage to complete the payment.
   */
  redirect_to_url("redirect_to_url"),
  /**
   * The customer needs to provide their credit card CVC to complete the
   * payment.
   */
  collect_cvc("collect_cvc"),
  /**
   * Any unlisted action string maps here via safeValueOf, so callers need a branch beyond the two
   * listed actions.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentActionType", listOf(
        "redirect_to_url",
        "collect_cvc"
    ))

    fun knownValues(): Array<PaymentActionType> {
      return arrayOf(
        PaymentActionType.redirect_to_url,
        PaymentActionType.collect_cvc
      )
    }

    /**
     * Scans every constant including UNKNOWN__, so the raw string "UNKNOWN__" also yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentActionType {
      for (enumValue: PaymentActionType in PaymentActionType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
