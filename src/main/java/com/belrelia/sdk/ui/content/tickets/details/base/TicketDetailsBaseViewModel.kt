package com.belrelia.sdk.ui.content.tickets.details.base

import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.template.BaseViewModel
import java.util.Date

/** The order [orderId] (its uniqueOrderId) of a ticket details screen, taken from the loaded order history. */
abstract class TicketDetailsBaseViewModel(private val orderId: String) : BaseViewModel() {

    lateinit var order: AXSOrder
        private set

    private var updated: Date? = null

    /** Seconds since the order history was loaded from the server; null when it came from the cache. */
    val lastUpdated: Long? get() = updated?.secondsAgo

    /** Takes the order from [data]; false when the history doesn't hold it. */
    fun update(data: DataLoader.OrderHistoryData): Boolean {
        order = data.history.orders.firstOrNull { it.uniqueOrderId == orderId } ?: return false
        updated = data.updated
        return true
    }
}
