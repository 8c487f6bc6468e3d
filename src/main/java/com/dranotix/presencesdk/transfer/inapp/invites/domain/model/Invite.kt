/*
 * Holds one invite; acceptedStatus is the only mutable field, defaults to IDLE and counts in
 * equality.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.model

data class Invite(
    val sender: String,
    val inviteId: String,
    val eventId: String,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE
) {
    enum class AcceptedStatus {
        IDLE,
        LOADING,
        DONE
    }
}
