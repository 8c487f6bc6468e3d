/*
 * Builds the tickets URL with Uri.Builder, which encodes each query parameter. Host events add
 * their order, legacy order and tap event parameters, and every URL ends with the member, barcode,
 * NFC and market parameters.
 */
package com.dranotix.presencesdk.eventlist

import android.net.Uri
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.TmxGlobalConstants

/** The URL of an event's tickets (events/securetickets/{eventId}.json) with the order and device parameters. */
object GetTicketsUrlBuilder {
    @JvmStatic
    fun buildCompleteEventTicketsUrl(
        isHost: Boolean,
        eventId: String?,
        hostOrders: List<TmxEventListResponseBody.HostOrder>?,
        tapEventId: String?,
        isSeriesChild: Boolean,
        orderId: String?,
        memberId: String?,
        barcodeV2Enabled: Boolean,
        nfcSupported: Boolean,
        hostEnvironment: PresenceSDK.HostEnvironment
    ): String {
        // A null eventId leaves an empty name, giving ".../events/securetickets/.json".
        val builder = Uri.parse(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/events/securetickets/" + eventId.orEmpty() + ".json").buildUpon()
        if (isHost) {
            // With an orderId only host orders carrying that id are kept; a null or empty orderId
            // keeps all of them.
            val orders = hostOrders.orEmpty().filter { orderId.isNullOrEmpty() || it.mOrderId == orderId }
            // joinToString separates with ", ", so orders 1 and 2 send "1, 2"; when no host order
            // matches, the given orderId alone is sent, or an empty value when it is null.
            builder.appendQueryParameter("orderIds[]", orders.mapNotNull { it.mOrderId }.ifEmpty { listOfNotNull(orderId) }.joinToString())
            // Legacy ids of the same filtered orders; the parameter is sent even when it is empty.
            builder.appendQueryParameter("tapOrderIds[]", orders.mapNotNull { it.mLegacyOrderId }.joinToString())
            // Only series children that have a tap event id send it.
            if (isSeriesChild && !tapEventId.isNullOrEmpty()) builder.appendQueryParameter("tapEventIds[]", tapEventId)
        }
        // The member parameter is left out, not sent empty, when memberId is null.
        memberId?.let { builder.appendQueryParameter("memberId", it) }
        builder.appendQueryParameter("barcodeV2", barcodeV2Enabled.toString())
        builder.appendQueryParameter("nfcCapableDevice", nfcSupported.toString())
        // The enum constant's name is sent, so US gives market=US.
        builder.appendQueryParameter("market", hostEnvironment.name)
        return builder.build().toString()
    }
}
