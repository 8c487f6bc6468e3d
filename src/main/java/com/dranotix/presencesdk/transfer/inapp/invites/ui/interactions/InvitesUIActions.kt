/*
 * Calls that take an invite id change only that invite's row. The rest cover the whole list: its
 * loading, its error, the list itself, or the empty screen.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

/** What the invites screen does to the invite rows of the event list. */
interface InvitesUIActions {
    fun dismissInvite(inviteId: String)
    fun hideLoadingForFetchingInvites()
    fun loadInvites(invites: List<InviteItem>)
    fun showErrorForAcceptingInvite(error: String)
    fun showErrorForFetchingDetails(error: String)
    fun showErrorForFetchingInvites(error: String)
    fun showLoadingForDetails()
    fun showLoadingForFetchingInvites()
    fun showLoadingForInvite(inviteId: String)
    fun showNoEventsAndNoInvitesScreen()
    fun showTransferCompleteBannerForInvite(inviteId: String)
}
