/*
 * Models one invite row in the event list, and its mutable acceptingState selects how
 * InvitesViewHolder draws that row.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.presencesdk.transfer.EventListItemUI

data class InviteItem(
    val senderName: String,
    val inviteId: String,
    val eventId: String,
    var acceptingState: State = State.NORMAL
) : EventListItemUI {

    override val viewType: Int = 0

    /**
     * Both casts throw unless the holder is an InvitesViewHolder and the item is an InviteItem.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        val holder = viewHolder as InvitesViewHolder
        holder.bindItems(item as InviteItem)
    }

    enum class State {
        NORMAL,
        ACCEPTING,
        ACCEPTED
    }
}
