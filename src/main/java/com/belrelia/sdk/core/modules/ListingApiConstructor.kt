/*
 * Adapts the ListingApi constructor to a two-argument function taking a delegate and Gson, so
 * ListingApiFactory can hand it to buildApi.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.user.tickets.listing.ListingApi
import com.google.gson.Gson

internal object ListingApiConstructor : Function2<AxsApiDelegate, Gson, ListingApi> {
    override fun invoke(delegate: AxsApiDelegate, gson: Gson) = ListingApi(delegate, gson)
}
