/*
 * Defines the closed set of requests the invites screen dispatches to its view model, each
 * carrying only the ids or flags that request needs.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui

internal sealed class InvitesEvents {
    data class AcceptInvite(val id: String) : InvitesEvents()
    data class DismissInvite(val id: String) : InvitesEvents()
    data class LoadInvites(val forceRefresh: Boolean, val isEventsEmpty: Boolean = false) :
        InvitesEvents()

    data class ViewInviteDetails(val eventId: String, val inviteId: String, val senderName: String) :
        InvitesEvents()

    object LoadEvents : InvitesEvents()
}
