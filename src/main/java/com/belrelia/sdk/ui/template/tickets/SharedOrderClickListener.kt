/*
 * Forwards a click on a shared-order row to the owning view's model.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

/**
 * Click listener for shared ticket orders.
 */
class SharedOrderClickListener(private val holder: AXSYourTicketsView.SharedOrderListHolder) : View.OnClickListener {
    /**
     * Null item data skips the call. The order itself is passed on without a separate null check.
     */
    override fun onClick(view: View) {
        (holder.itemData as YourTicketsWidgetViewModel.AvailableOrderInfo?)?.let { holder.owner.model.sharedOrderClicked(it.order) }
    }
}
