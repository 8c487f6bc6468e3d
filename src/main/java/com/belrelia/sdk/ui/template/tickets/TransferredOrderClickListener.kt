/*
 * Forwards a click on a transferred-order row, together with its transfer details, to the owning
 * view's model.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

/**
 * Transferred ticket order click listener.
 */
class TransferredOrderClickListener(private val holder: AXSYourTicketsView.TransferredOrderListHolder) : View.OnClickListener {
    /**
     * Null item data skips the call. Otherwise the model receives the order, the pending flag, the
     * transferred tickets and forwardedTo, in that order.
     */
    override fun onClick(view: View) {
        (holder.itemData as YourTicketsWidgetViewModel.TransferredOrderInfo?)?.let { holder.owner.model.transferredOrderClicked(it.order, it.pending, it.transferredTickets, it.forwardedTo) }
    }
}
