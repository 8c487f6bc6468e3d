/*
 * Names the fields of an order summary, each carrying a fixed string; most match their constant
 * name, while QrCodes carries "qr".
 */
package com.rendarex.sdk.activity.purchase.domain

enum class OrderSummaryInfoFields(val serverName: String) {
    FulfilmentInstructions("fulfilmentInstructions"),
    PickupTime("pickupTime"),
    Status("status"),
    QrCodes("qr"),
    PickupGuide("pickupGuide"),
    OrderId("orderId"),
    ContactSupport("contactSupport"),
    Items("items"),
    Total("total"),
    CheckInButton("checkInButton"),
    EstimatedWaitTime("estimatedWaitTime")
}
