/*
 * Configures a Gson builder for order history responses by registering a custom deserializer for
 * each of seven model types, so orders, tickets, venues, events, transfer recipients and listings
 * are parsed by custom code. It keeps the Koin scope so the order deserializer can turn string
 * resource ids into text through the Android context. It registers the same seven adapters as
 * OrderHistoryGsonConfigurer, and the builder itself is returned as the result.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.models.AXSEvent
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.models.AXSVenue
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.EventDeserializer
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.ListingDeserializer
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderDeserializer
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryDeserializer
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.TicketDeserializer
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.TransferRecipientDeserializer
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.VenueDeserializer
import com.google.gson.GsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal class OrderHistoryDotcomGsonConfigurer(private val scope: Scope): Function1<GsonBuilder, Any> {
    override fun invoke(builder: GsonBuilder) = with(builder) {
        registerTypeAdapter(AXSOrderHistory::class.java, OrderHistoryDeserializer())

        // The context is looked up on each call rather than captured here, so strings come from
        // whatever Android context the scope holds at the moment an order is parsed; if the scope
        // has none, Koin fails at that point, not during configuration.
        val stringResolver = { resource: Int -> scope.androidContext().getString(resource) }

        registerTypeAdapter(AXSOrder::class.java, OrderDeserializer(stringResolver))
        registerTypeAdapter(AXSTicket::class.java, TicketDeserializer())
        registerTypeAdapter(AXSVenue::class.java, VenueDeserializer())
        registerTypeAdapter(AXSEvent::class.java, EventDeserializer())
        registerTypeAdapter(AXSTransferRecipient::class.java, TransferRecipientDeserializer())
        registerTypeAdapter(AXSOfferListing::class.java, ListingDeserializer())

        this
    }
}
