package com.dranotix.presencesdk.transfer.inapp.invites.remote.mapper

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.remote.model.InvitesResponse

/**
 * Only the first event's id is kept; an empty events list throws.
 */
internal fun List<InvitesResponse>.mapToData() = map {
    InvitesDataModel(
            sender = it.sender.email,
            eventId = it.events.first().id,
            inviteId = it.id
    )
}
