package com.dranotix.presencesdk.transfer.inapp.invites.remote.mapper

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.remote.model.InvitesResponse

/**
 * Only the first event's id is kept; an invite with an empty events list is skipped.
 */
internal fun List<InvitesResponse>.mapToData() = mapNotNull {
    InvitesDataModel(
            sender = it.sender.email,
            eventId = it.events.firstOrNull()?.id ?: return@mapNotNull null,
            inviteId = it.id
    )
}
