package com.belrelia.sdk.repositories.user.tickets

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import java.util.Date

/** The user's tickets: the order history (from the server, and the kept copy). */
interface TicketsRepository {
    fun getOrderHistory(userId: String, date: Date?, statuses: List<AXSTicket.Status>?, ignoreCache: Boolean): AXSCall<AXSOrderHistory, AXSApiError>
    fun getCachedOrderHistory(): AXSOrderHistory?
    fun savedOrderHistoryIntoCache(orderHistory: AXSOrderHistory?)
}
