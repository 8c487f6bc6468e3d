/*
 * Converts cached invite data models into domain Invite objects, copying the sender and ids field
 * by field and translating each acceptance status one-to-one.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.data.mapper

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite

internal fun List<InvitesDataModel>.mapToDomain(): List<Invite> {
    return this.map {
        Invite(
            sender = it.sender,
            inviteId = it.inviteId,
            eventId = it.eventId,
            acceptedStatus = when (it.acceptedStatus) {
                // This `when` covers every data status, so adding a status to the data enum breaks
                // compilation until it is mapped here.
                InvitesDataModel.AcceptedStatus.IDLE -> Invite.AcceptedStatus.IDLE
                InvitesDataModel.AcceptedStatus.LOADING -> Invite.AcceptedStatus.LOADING
                InvitesDataModel.AcceptedStatus.DONE -> Invite.AcceptedStatus.DONE
            }
        )
    }
}
