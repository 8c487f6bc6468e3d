/*
 * Pairs an optional order with its tickets and converts both into the delegate's order and ticket
 * models. The two conversions read only the stored fields, so they can be called in any order and
 * repeatedly.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Parcelable
import com.dranotix.presencesdk.PresenceModuleDelegate
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderData(val order: Order?, val tickets: List<TmxEventTicketsResponseBody.EventTicket>) : Parcelable {

    /**
     * A missing order, or a null orderId or displayOrderId, becomes an empty string, while
     * encodedOrderId and latLng are passed on as they are, including null.
     */
    fun toOrderInfo(): PresenceModuleDelegate.OrderInfo {
        return PresenceModuleDelegate.OrderInfo(order?.orderId ?: "", order?.displayOrderId ?: "", order?.encodedOrderId, order?.latLng)
    }

    /**
     * Each ticket maps to one PresenceTicket in list order, with most fields copied straight
     * across. The delivery type is uppercased with the root locale, which avoids locale-specific
     * casing, and then looked up as a DeliverySource name, so "mobile" is matched against MOBILE.
     * A null delivery, a null type or a name with no matching constant all give UNKNOWN. A null
     * price breakdown stays null, otherwise each entry becomes a PresenceTicketFee, and
     * ticketPrice is converted to a Double.
     */
    fun toPresenceTickets(): List<PresenceModuleDelegate.PresenceTicket> = tickets.map {
        PresenceModuleDelegate.PresenceTicket(it.mTicketId, it.mEventId, it.discoEventId, it.mEventName,
            it.mEventCode, it.mRefOrderId, it.mTicketType, it.ticketDescription,
            it.isHostTicket, it.mStreamingEvent,
            it.mThirdPartyResale, it.mTicketLines, it.mTerms, it.mHostBranding, it.vipColor,
            it.vipText, it.mEntryGate, it.mSectionLabel,
            it.mRowLabel, it.mSeatLabel, it.mSeatType,
            it.mThirdPartySeatFrom, it.mThirdPartySeatThru,
            PresenceModuleDelegate.PresenceDelivery(
                it.delivery?.mThirdPartyStatus,
                it.delivery?.mType?.let { delType -> try { PresenceModuleDelegate.DeliverySource.valueOf(delType.uppercase(Locale.ROOT)) } catch(e: IllegalArgumentException) { PresenceModuleDelegate.DeliverySource.UNKNOWN} }
                    ?: PresenceModuleDelegate.DeliverySource.UNKNOWN,
                it.delivery?.deliveryDate,
                it.delivery?.segmentType,
                it.delivery?.descriptionLine1,
                it.delivery?.descriptionLine2,
                it.delivery?.descriptionLine3,
                it.delivery?.displayMessage
            ), it.mDeliveryServiceType,
            it.mRenderStatus, it.mTransferStatus, it.mPostingStatus, it.mOrderId, it.mOrdersApi, it.mOrderStatus, it.mPurchaseDate,
            it.mTicketPriceBreakdown?.map { ticketPrice -> PresenceModuleDelegate.PresenceTicketFee(ticketPrice.description, ticketPrice.type, ticketPrice.amount, ticketPrice.currency) },
            it.ticketPrice.toDouble())
    }
}
