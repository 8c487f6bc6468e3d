/*
 * Defines the contract a host implements to give custom modules for an order and to receive
 * action-button presses. The nested data classes model one order: the event and venue ids, an
 * OrderInfo, and a list of PresenceTicket. Each ticket may carry fee entries and a
 * PresenceDelivery, which names its DeliverySource. The host builds a PresenceOrder and passes it
 * to getCustomModulesLiveData.
 */
package com.dranotix.presencesdk

import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.dranotix.presencesdk.event_tickets.ModuleBase
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import kotlinx.android.parcel.Parcelize

interface PresenceModuleDelegate {

    /**
     * Returns LiveData, so the module list can change after the call, and observers get each new
     * list for this order.
     */
    fun getCustomModulesLiveData(presenceOrder: PresenceOrder): LiveData<List<ModuleBase>>
    /**
     * The empty default body makes this method optional to implement. All three parameters are
     * nullable, so an implementation must handle null for each.
     */
    fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?, eventOrders: PresenceEventOrders?): Unit {}

    /**
     * Holds exactly one OrderInfo. Nothing here prevents the tickets list from being empty.
     */
    data class PresenceOrder(val eventId: String,
                             val venueId: String,
                             val orderInfo: OrderInfo,
                             val tickets: List<PresenceTicket>)

    /**
     * Only encodedOrderIdentifier and latLng may be null. The other two identifiers are always
     * required.
     */
    data class OrderInfo(val orderIdentifier: String,
                         val displayableOrderIdentifier: String,
                         val encodedOrderIdentifier: String?,
                         val latLng: LatLng?)

    @Parcelize
    data class LatLng(val latitude: Float, val longitude: Float) : Parcelable

    /**
     * Only the four Boolean flags are non-null, so consumers must null-check every other field
     * before use. Data-class equality compares all fields.
     */
    data class PresenceTicket(val identifier: String?,
                              val eventIdentifier: String?,
                              val externalEventIdentifier: String?,
                              val eventName: String?,
                              val eventCode: String?,
                              val paramRef: String?,
                              val ticketType: String?,
                              val ticketDescription: String?,
                              val isHostTicket: Boolean,
                              val isStreamingTicket: Boolean,
                              val isThirdPartyResale: Boolean,
                              val ticketTextLines: List<String>?,
                              val termsAndConditions: String?,
                              val hostBranding: TmxEventTicketsResponseBody.HostBranding?,
                              val vipColor: String?,
                              val vipText: String?,
                              val entryGate: String?,
                              val sectionName: String?,
                              val rowName: String?,
                              val seatName: String?,
                              val seatType: String?,
                              val seatFrom: String?,
                              val seatThru: String?,
                              val deliveryInfo: PresenceDelivery?,
                              val deliveryServiceType: String?,
                              val barcodeRenderStatus: String?,
                              val transferAvailabilityStatus: String?,
                              val resaleAvailabilityStatus: String?,
                              val orderIdentifier: String?,
                              val isOrdersApi: Boolean,
                              val orderStatus: String?,
                              val purchaseDate: String?,
                              val ticketFees: List<PresenceTicketFee>?,
                              val originalTicketPrice: Double?)

    /**
     * Amount and currency are separate nullable fields, so an amount may come without its
     * currency.
     */
    data class PresenceTicketFee(val feeDescription: String?,
                                 val type: String?,
                                 val amount: Double?,
                                 val currency: String?)

    /**
     * Source is the only non-null field, so every delivery has a DeliverySource even when all
     * other details are absent.
     */
    data class PresenceDelivery(val status: String?,
                                val source: DeliverySource,
                                val deliveryDate: String?,
                                val segmentType: String?,
                                val descriptionLine1: String?,
                                val descriptionLine2: String?,
                                val descriptionLine3: String?,
                                val displayMessage: String?)

    /**
     * PresenceDelivery.source cannot be null, so a delivery whose source fits none of the named
     * constants can only use UNKNOWN.
     */
    enum class DeliverySource {
        FLASH,
        UPS,
        WILLCALL,
        MOBILETRANSFER,
        UNKNOWN
    }

}
