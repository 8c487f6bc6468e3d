/*
 * Bundles the event, order id and listener for an event-tickets lookup. The private constructor
 * means instances come only from Builder, whose chained setters each return the same builder.
 */
package com.dranotix.presencesdk

import com.dranotix.presencesdk.eventlist.PSDKEvent

class EventTicketsConfiguration private constructor(var psdkEvent: PSDKEvent?,
                                                    var orderId: String?,
                                                    var eventTicketsListener: EventTicketsListener?) {

    data class Builder(var psdkEvent: PSDKEvent? = null,
                       var orderId: String? = null,
                       var eventTicketsListener: EventTicketsListener? = null) {

        /**
         * Passes the builder's current values as they stand, so any field never set stays null in
         * the configuration.
         */
        fun build() = EventTicketsConfiguration(psdkEvent, orderId, eventTicketsListener)
        fun eventTicketsListener(eventTicketsListener: EventTicketsListener) =
                apply { this.eventTicketsListener = eventTicketsListener }

        fun orderId(orderId: String) = apply { this.orderId = orderId }
        fun psdkEvent(psdkEvent: PSDKEvent) = apply { this.psdkEvent = psdkEvent }
    }
}
