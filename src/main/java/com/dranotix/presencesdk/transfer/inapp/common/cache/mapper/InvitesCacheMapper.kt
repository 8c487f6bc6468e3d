/*
 * Converts invites between the cache entity and the data model in both directions, copying sender,
 * eventId and inviteId unchanged and translating the acceptance status enum case by case. Each
 * list mapper builds a new list of new objects, so edits to the result do not reach the stored
 * entities.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache.mapper

import com.dranotix.presencesdk.transfer.inapp.common.cache.model.InviteEntity
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel

internal fun List<InviteEntity>.mapToData(): List<InvitesDataModel> {
    return this.map {
        InvitesDataModel(
            it.sender,
            it.eventId,
            it.inviteId,
            it.acceptedStatus.mapAcceptedStatusFromCacheToData()
        )
    }
}

internal fun List<InvitesDataModel>.mapToCache(): List<InviteEntity> {
    return this.map {
        InviteEntity(
            it.sender,
            it.eventId,
            it.inviteId,
            it.acceptedStatus.mapAcceptedStatusFromDataToCache()
        )
    }
}

/**
 * The when covers all three enum cases without an else, so adding a case to
 * InviteEntity.AcceptedStatus stops this from compiling until the new case is mapped.
 */
internal fun InviteEntity.AcceptedStatus.mapAcceptedStatusFromCacheToData(): InvitesDataModel.AcceptedStatus {
    return when (this) {
        InviteEntity.AcceptedStatus.IDLE -> InvitesDataModel.AcceptedStatus.IDLE
        InviteEntity.AcceptedStatus.LOADING -> InvitesDataModel.AcceptedStatus.LOADING
        InviteEntity.AcceptedStatus.DONE -> InvitesDataModel.AcceptedStatus.DONE
    }
}

internal fun InvitesDataModel.AcceptedStatus.mapAcceptedStatusFromDataToCache(): InviteEntity.AcceptedStatus {
    return when (this) {
        InvitesDataModel.AcceptedStatus.IDLE -> InviteEntity.AcceptedStatus.IDLE
        InvitesDataModel.AcceptedStatus.LOADING -> InviteEntity.AcceptedStatus.LOADING
        InvitesDataModel.AcceptedStatus.DONE -> InviteEntity.AcceptedStatus.DONE
    }
}
