/*
 * Fetches the venues response for an id, then keeps only the venue whose id matches.
 */
package com.belrelia.sdk.repositories.impl.content.venues

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.ticketing.AXSTicketingVenue

/**
 * Data is null when the response has no data, no venues, or no matching id. Error and response
 * code pass through unchanged.
 */
internal suspend fun VenuesApiRepository.getVenueById(id: String) =
    AXSCall { api.getVenueById(id) }.executeAsync().let { response ->
        AXSRequest<AXSTicketingVenue, AXSApiError>(
            data = response.data?.venues?.find { venue -> venue.id == id },
            error = response.error,
            responseCode = response.responseCode
        )
    }
