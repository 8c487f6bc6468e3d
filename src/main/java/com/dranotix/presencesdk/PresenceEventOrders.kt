/*
 * Pairs a non-null event with an order list that may be null.
 */
package com.dranotix.presencesdk

data class PresenceEventOrders(val event: PresenceEvent, val orders: List<PresenceModuleDelegate.PresenceOrder>?)
