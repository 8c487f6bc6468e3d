/*
 * On click, asks the details view's model to reload flash barcodes for the holder's current item,
 * cast to a nullable AXSTicket, so a missing item is passed on as null.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.view.View
import com.belrelia.sdk.models.AXSTicket

internal class MobileIdTicketViewHolderReloadClickListener(
    private val holder: AXSMobileIdTicketDetailsView.MobileIdTicketViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.ticketDetailsView.model.reloadFlashBarcodes(
            ticket = holder.itemData as AXSTicket?
        )
    }
}
