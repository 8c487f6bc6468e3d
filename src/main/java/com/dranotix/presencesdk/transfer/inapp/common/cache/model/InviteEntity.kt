/*
 * Describes a cached invite whose acceptance status can be changed in place, starting at IDLE.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache.model

internal data class InviteEntity(
    val sender: String,
    val eventId: String,
    val inviteId: String,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE
) {
    enum class AcceptedStatus { IDLE, LOADING, DONE }
}
