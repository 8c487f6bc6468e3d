package com.belrelia.sdk.ui.content.tickets.details.eticket

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory

/** The order [orderId] (its uniqueOrderId) of the order history last loaded, with its tickets. */
class ETicketsViewModel(
    private val orderId: String,
    private val getCachedOrderHistory: GetCachedOrderHistory,
) : BaseViewModel() {

    val order = LoadableLiveData<AXSOrder>(null)

    init {
        order.load(scope) {
            getCachedOrderHistory.invokeAsync(GetCachedOrderHistory.Request()).data?.history?.orders
                ?.firstOrNull { it.uniqueOrderId == orderId }
        }
    }
}
