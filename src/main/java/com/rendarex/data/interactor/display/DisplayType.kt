/*
 * Names display kinds, each carrying a lowercase actualName string.
 */
package com.rendarex.data.interactor.display

enum class DisplayType(val actualName: String) {
    Event("event"),
    OrderConfirmation("orderconfirmation"),
    PaymentCard("paymentcard"),
}
