/*
 * Both callbacks have empty default bodies, so implementers can override either alone.
 */
package com.dranotix.presencesdk

interface PresenceOrderDelegate {
    fun didUpdateEvents(eventOrdersArray: List<PresenceEvent>) {
    }
    fun didUpdateTickets(eventOrders: PresenceEventOrders) {
    }
}
