/*
 * Holds one event ticket's event, seat, order, delivery, transfer and print details as an
 * immutable value.
 */
package com.dranotix.presencesdk.event_tickets

/**
 * The internal constructor limits creation to this module; purchase dates, print status, print
 * eligibility and order source are non-null, while every other field may be null.
 */
data class PSDKEventTicket internal constructor(
        val mEventId: String?,
        val mEventCode: String?,
        val mEventName: String?,
        val mTicketId: String?,
        val mTicketType: String?,
        val mSeatLabel: String?,
        val mSectionLabel: String?,
        val mRowLabel: String?,
        val mOrderId: String?,
        val mOrderStatus: String?,
        val delivery: TmxEventTicketsResponseBody.Delivery?,
        val mDeliveryServiceType: String?,
        val mTransferStatus: String?,
        val mPurchaseDate: String,
        val mOrderPurchaseDate: String,
        val mPrintStatus: String,
        val mPrintEligibility: String,
        val mOrderSource: String,
        val mEventCPRStatus: String?
)
