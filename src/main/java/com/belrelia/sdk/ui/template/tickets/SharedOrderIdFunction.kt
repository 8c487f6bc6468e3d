package com.belrelia.sdk.ui.template.tickets

/**
 * Function used to determine the order identifier to support stable identifiers from the RecyclerView.
 */
object SharedOrderIdFunction : (YourTicketsWidgetViewModel.AvailableOrderInfo?) -> Long {
    /**
     * The stable id is the hash of the unique order id. Null info or a null id maps to 0.
     */
    override fun invoke(info: YourTicketsWidgetViewModel.AvailableOrderInfo?) = info?.order?.uniqueOrderId?.hashCode()?.toLong() ?: 0L
}
