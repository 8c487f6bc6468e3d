/*
 * Registers the listing deserializers on a Gson builder so seller fees and offer listings are
 * parsed by custom code.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.api.deserializers.user.tickets.listing.FlashListingDeserializer
import com.belrelia.sdk.api.deserializers.user.tickets.listing.SellerFeesDeserializer
import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.models.AXSOfferListing
import com.google.gson.GsonBuilder

internal object ListingGsonConfigurer : Function1<GsonBuilder, Any> {
    override fun invoke(builder: GsonBuilder) = with(builder) {
        registerTypeAdapter(AXSSellerFees::class.java, SellerFeesDeserializer())
        // The order history configurers map this same type to ListingDeserializer instead; each
        // builder keeps its own mapping.
        registerTypeAdapter(AXSOfferListing::class.java, FlashListingDeserializer())
    }
}
