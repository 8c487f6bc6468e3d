/*
 * Forwards a click on an available-order row to the owning view's model.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

/**
 * Click listener for an available order.
 */
class AvailableOrderClickListener(private val holder: AXSYourTicketsView.AvailableOrderListHolder) : View.OnClickListener {
    /**
     * Nothing happens when the holder has no item data or that data has no order.
     */
    override fun onClick(view: View) {
        (holder.itemData as YourTicketsWidgetViewModel.AvailableOrderInfo?)?.order?.let { holder.owner.model.availableOrderClicked(it) }
    }
}
