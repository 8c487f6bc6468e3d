package com.belrelia.sdk.repositories.user.tickets

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import java.util.Date

/** An API that lists the user's orders. */
interface OrderHistoryApi {
    fun getOrderHistory(userId: String, date: Date?, statuses: List<AXSTicket.Status>?, ignoreCache: Boolean): AXSRequest<AXSOrderHistory, AXSApiError>
}

/** Gives the order-history API to use now. */
interface OrderHistoryApiProvider {
    fun getOrderHistoryApi(): OrderHistoryApi
}
