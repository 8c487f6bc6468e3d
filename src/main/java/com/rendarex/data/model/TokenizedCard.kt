/*
 * Mutable holder of card details: number, CVC, holder name, expiry, brand and last four digits.
 */
package com.rendarex.data.model

data class TokenizedCard(
    var cardNumber: String,
    var cvc: String,
    var cardHolderName: String,
    var expiryDate: String,
    var brand: String,
    var last4: String
)
