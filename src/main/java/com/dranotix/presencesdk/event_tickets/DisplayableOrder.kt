/*
 * An order ID with its (String, String) section pairs. More than one pair counts as additional
 * sections.
 */
package com.dranotix.presencesdk.event_tickets

import kotlin.Pair

data class DisplayableOrder(
    val orderId: String,
    val sections: List<Pair<String, String>>
) {
    fun hasAdditionalSections(): Boolean {
        return sections.size > 1
    }
}
