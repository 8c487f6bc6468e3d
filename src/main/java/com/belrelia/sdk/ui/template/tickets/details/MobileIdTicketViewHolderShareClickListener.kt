/*
 * On click, shares the seat locator for the holder's bound ticket through the details view's
 * SeatLocatorHelper. The context and order are fixed at construction, and the root view comes from
 * the details view's binding.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.content.Context
import android.view.View
import com.belrelia.sdk.models.AXSOrder

internal class MobileIdTicketViewHolderShareClickListener(
    private val holder: AXSMobileIdTicketDetailsView.MobileIdTicketViewHolder,
    private val context: Context,
    private val order: AXSOrder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing when the holder has no item bound.
        holder.itemData?.let { ticket ->
            holder.ticketDetailsView.seatLocatorHelper.shareSeatLocator(
                context = context,
                rootView = holder.ticketDetailsView.binding.root,
                order = order,
                ticket = ticket,
            )
        }
    }
}
