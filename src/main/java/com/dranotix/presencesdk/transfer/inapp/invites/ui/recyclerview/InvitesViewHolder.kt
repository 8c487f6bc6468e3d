/*
 * Binds an InviteItem to an invite row. The sender name fills a formatted title, and
 * acceptingState sets the visibility of the action group and the accepted banner, along with the
 * accept button state. Both button clicks pass the bound item to the onDetails or onAccept
 * callback of the InviteViewCallback passed in.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.transfer.inapp.common.widget.ButtonAcceptInvite

class InvitesViewHolder(
    v: View,
    private val viewCallback: InviteViewCallback
) : RecyclerView.ViewHolder(v) {

    /**
     * Views are found once when the holder is built and reused on every rebind, and these casts
     * throw if the layout holds a different view type.
     */
    private val senderText: TextView =
        v.findViewById<View>(R.id.presence_sdk_tv_transfer_inpp_sender) as TextView
    private val btnViewDetails: View =
        v.findViewById<View>(R.id.presence_sdk_transfer_inapp_view_details_button)
    private val btnAcceptTicket: ButtonAcceptInvite =
        v.findViewById<View>(R.id.presence_sdk_transfer_inapp_accept_button) as ButtonAcceptInvite
    private val group: Group =
        v.findViewById<View>(R.id.presence_sdk_transfer_inapp_group) as Group
    private val bannerTicketAccepted: View =
        v.findViewById<View>(R.id.presence_sdk_transfer_inapp_banner_accepted)

    fun bindItems(data: InviteItem) {
        senderText.text = senderText.context
            .getString(R.string.presence_sdk_transfer_in_app_alert_title, data.senderName)

        when (data.acceptingState) {
            InviteItem.State.NORMAL -> {
                group.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the banner's space reserved in the layout while
                // it is hidden.
                bannerTicketAccepted.visibility = View.INVISIBLE
                btnAcceptTicket.setNormalState()
            }
            InviteItem.State.ACCEPTING -> {
                group.visibility = View.VISIBLE
                bannerTicketAccepted.visibility = View.INVISIBLE
                btnAcceptTicket.setLoadingState()
            }
            // No button state is set here, so a reused holder keeps whatever state its accept
            // button last had.
            InviteItem.State.ACCEPTED -> {
                group.visibility = View.INVISIBLE
                bannerTicketAccepted.visibility = View.VISIBLE
            }
        }
        // Listeners are replaced on every bind, so a recycled holder reports the item it shows now
        // and not an earlier one.
        btnViewDetails.setOnClickListener {
            viewCallback.onDetails.invoke(data)
        }
        btnAcceptTicket.setOnClickListener {
            viewCallback.onAccept.invoke(data)
        }
    }
}
