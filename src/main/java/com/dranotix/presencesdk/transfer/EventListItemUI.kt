package com.dranotix.presencesdk.transfer

import androidx.recyclerview.widget.RecyclerView

/** A row of the event list (an event or a transfer invite): its view type and how it binds its holder. */
interface EventListItemUI {
    val viewType: Int

    fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI)
}
