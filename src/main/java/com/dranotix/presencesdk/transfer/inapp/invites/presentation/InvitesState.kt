/*
 * InvitesViewModel builds a fresh value for each result and sets one field. The defaults (null,
 * Idle, None, false) mean that part has nothing to show.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.presentation

import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

/** One state of the invites screen; InvitesScreen acts on the first field that is set. */
internal data class InvitesState(
    val invites: List<InviteItem>? = null,
    val inviteDetails: EventDetailUIModel? = null,
    val inviteAccepted: String? = null,
    val inviteToDismiss: String? = null,
    val loadingType: LoadingType = LoadingType.Idle,
    val errorType: ErrorInviteType = ErrorInviteType.None,
    val loadEvents: Boolean = false,
    val loadInvites: Boolean = false,
    val noEventsAndNoInvites: Boolean = false
) {
    /**
     * Which spinner to show. Only AcceptInvite names a row, so only that invite shows as
     * accepting.
     */
    sealed class LoadingType {
        object Idle : LoadingType()
        data class AcceptInvite(val inviteId: String) : LoadingType()
        object InviteDetails : LoadingType()
        object Invites : LoadingType()
    }

    /**
     * Which error to report. Each kind carries the message for the part of the screen that failed.
     */
    sealed class ErrorInviteType {
        object None : ErrorInviteType()
        data class AcceptInvite(val msg: String) : ErrorInviteType()
        data class InviteDetails(val msg: String) : ErrorInviteType()
        data class InvitesList(val msg: String) : ErrorInviteType()
    }
}
