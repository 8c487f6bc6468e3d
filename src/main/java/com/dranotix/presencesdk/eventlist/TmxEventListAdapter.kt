/*
 * A RecyclerView adapter over the caller's own mutable list, which both the caller and this
 * adapter edit, so whoever changes it must notify afterwards. The view type picks the holder: 0
 * gets the invite holder made by the injected factory, and any other type gets the event
 * ViewHolder. Binding is handed to the item itself, which receives the holder and itself and must
 * cast the holder to the kind its view type produced.
 */
package com.dranotix.presencesdk.eventlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.transfer.EventListItemUI
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InvitesViewHolder

/**
 * The event list's rows: transfer invites (view type 0, holders made by the invites screen) and
 * events (view type 1); each item binds its own holder.
 */
class TmxEventListAdapter(
    private val items: MutableList<EventListItemUI>,
    private val onEventClick: (TmxEventListModel.EventInfo) -> Unit,
    private val newInviteViewHolder: (View) -> InvitesViewHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 builds an event row; the value 1 is never checked.
        return if (viewType == VIEW_TYPE_INVITE) {
            newInviteViewHolder(inflater.inflate(R.layout.presence_sdk_transfer_inapp_invite_item, parent, false))
        } else {
            ViewHolder(inflater.inflate(R.layout.presence_sdk_event_list_item, parent, false), onEventClick)
        }
    }

    /**
     * The item at the position is both the receiver and the argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = items[position].bind(holder, items[position])

    override fun getItemCount(): Int = items.size

    fun removeInvite(invite: InviteItem) {
        // The invite is found with equals; one not in the list is ignored.
        val position = items.indexOf(invite)
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Finds the invite with equals and rebinds its row, so its new status is shown.
     */
    fun updateInviteStatus(invite: InviteItem) = notifyItemChanged(items.indexOf(invite))

    /**
     * Event rows; the click listener is set again on every bind, so a recycled row opens the event
     * it now shows.
     */
    class ViewHolder(view: View, private val onClick: (TmxEventListModel.EventInfo) -> Unit) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.presence_sdk_tv_event_title)
        private val date: TextView = view.findViewById(R.id.presence_sdk_tv_event_date)
        private val venue: TextView = view.findViewById(R.id.presence_sdk_tv_event_venue)

        fun bindItems(eventInfo: TmxEventListModel.EventInfo) {
            title.text = eventInfo.mEventName
            date.text = eventInfo.mEventDate
            venue.text = eventInfo.mEventVenue
            itemView.setOnClickListener { onClick(eventInfo) }
        }
    }

    companion object {
        /**
         * Only the invite type has a constant; event rows rely on any other value.
         */
        const val VIEW_TYPE_INVITE = 0
    }
}
