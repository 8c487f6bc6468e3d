/*
 * Adapts the TicketsApi constructor to a two-argument function so TicketsApiFactory can hand it to
 * buildApi.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.user.tickets.TicketsApi
import com.google.gson.Gson

internal object TicketsApiConstructor : Function2<AxsApiDelegate, Gson, TicketsApi> {
    override fun invoke(delegate: AxsApiDelegate, gson: Gson) = TicketsApi(delegate, gson)
}
