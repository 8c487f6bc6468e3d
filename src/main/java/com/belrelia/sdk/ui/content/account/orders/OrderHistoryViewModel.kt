/*
 * Exposes the order list as loadable live data, fetched through GetOrderHistory once when the
 * model is created and again on every reload call.
 */
package com.belrelia.sdk.ui.content.account.orders

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory

internal class OrderHistoryViewModel(
    private val getOrderHistory: GetOrderHistory
) : BaseViewModel() {

    val orderHistory: LoadableLiveData<List<AXSOrder>> = LoadableLiveData(null)

    init {
        reload()
    }

    fun reload() {
        orderHistory.load(scope) {
            // If data, history or orders is null the block returns null; otherwise orders are
            // sorted by event start date, latest first.
            getOrderHistory
                .invoke(GetOrderHistory.Request())
                .data
                ?.history
                ?.orders
                ?.sortedByDescending { it.event.startDate.date }
        }
    }
}
