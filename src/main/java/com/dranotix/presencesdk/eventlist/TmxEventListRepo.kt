/*
 * A one-method contract for fetching the event list, answering through the given listener instead
 * of a return value.
 */
package com.dranotix.presencesdk.eventlist

import com.dranotix.presencesdk.network.TmxNetworkRequestListener

interface TmxEventListRepo {
    fun getEventList(listener: TmxNetworkRequestListener)
}
