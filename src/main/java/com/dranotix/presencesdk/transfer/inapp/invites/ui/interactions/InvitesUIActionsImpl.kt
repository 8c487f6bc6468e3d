/*
 * Applies invite UI updates to a TmxEventListView, using a loader looked up by id in its layout,
 * toasts for errors and invite state changes sent to its adapter. The per-invite methods find the
 * invite with getInviteAtPosition and do nothing when it returns null, so an unknown id is
 * ignored. The loader lookups use safe calls, so they do nothing while the view has no layout.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

/**
 * A class that implements actions to interact with the invites ui elements.
 */
class InvitesUIActionsImpl(private val fragment: TmxEventListView) : InvitesUIActions {

    override fun dismissInvite(inviteId: String) {
        val invite = fragment.getInviteAtPosition(inviteId)
        invite?.let {
            fragment.mAdapter.removeInvite(invite)
        }
    }

    override fun hideLoadingForFetchingInvites() {
        fragment.view?.findViewById<ProgressBar>(R.id.presence_sdk_invites_loader)
            ?.visibility = View.GONE
    }

    override fun loadInvites(invites: List<InviteItem>) {
        // Hides the loader first, so the spinner shown by showLoadingForFetchingInvites is gone
        // once the list is swapped in.
        hideLoadingForFetchingInvites()
        fragment.swapInvitesList(invites)
    }

    override fun showErrorForAcceptingInvite(errorMsg: String) {
        Toast.makeText(fragment.context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorForFetchingDetails(errorMsg: String) {
        Toast.makeText(fragment.context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorForFetchingInvites(errorMsg: String) {
        // Also clears the loader, as loadInvites does, so the spinner does not stay up after a
        // failed fetch.
        hideLoadingForFetchingInvites()
        Toast.makeText(fragment.context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showLoadingForDetails() {
        // no op
    }

    override fun showLoadingForFetchingInvites() {
        fragment.view?.findViewById<ProgressBar>(R.id.presence_sdk_invites_loader)
            ?.visibility = View.VISIBLE
    }

    override fun showLoadingForInvite(inviteId: String) {
        val invite = fragment.getInviteAtPosition(inviteId)
        invite?.let {
            // Changes the InviteItem in place, then tells the adapter, so
            // InvitesViewHolder.bindItems can render ACCEPTING as the loading button.
            invite.acceptingState = InviteItem.State.ACCEPTING
            fragment.mAdapter.updateInviteStatus(invite)
        }
    }

    override fun showNoEventsAndNoInvitesScreen() {
        fragment.reportError(true)
    }

    override fun showTransferCompleteBannerForInvite(inviteId: String) {
        val invite = fragment.getInviteAtPosition(inviteId)
        invite?.let {
            invite.acceptingState = InviteItem.State.ACCEPTED
            fragment.mAdapter.updateInviteStatus(invite)
        }
    }
}
