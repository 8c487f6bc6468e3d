/*
 * Holds card details as plain required strings, with no defaults or validation.
 */
package com.garnora.type

data class CardInput(
  val brand: String,
  val numberToken: String,
  val expMonth: String,
  val expYear: String,
  val securityCodeToken: String,
  val last4: String
)
