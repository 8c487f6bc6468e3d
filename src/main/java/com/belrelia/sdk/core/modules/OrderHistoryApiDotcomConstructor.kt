/*
 * Adapts the OrderHistoryApiDotcom constructor to a two-argument function taking the delegate and
 * configured Gson, for use with buildApi.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryApiDotcom
import com.google.gson.Gson

internal object OrderHistoryApiDotcomConstructor : Function2<AxsApiDelegate, Gson, OrderHistoryApiDotcom> {
    override fun invoke(delegate: AxsApiDelegate, gson: Gson): OrderHistoryApiDotcom = OrderHistoryApiDotcom(delegate, gson)
}
