/*
 * Adapts the OrderHistoryApiAccounts constructor to a two-argument function, which
 * OrderHistoryApiAccountsFactory passes to buildApi along with its Gson configurer.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryApiAccounts
import com.google.gson.Gson

internal object OrderHistoryApiAccountsConstructor : Function2<AxsApiDelegate, Gson, OrderHistoryApiAccounts> {
    override fun invoke(delegate: AxsApiDelegate, gson: Gson): OrderHistoryApiAccounts = OrderHistoryApiAccounts(delegate, gson)
}
