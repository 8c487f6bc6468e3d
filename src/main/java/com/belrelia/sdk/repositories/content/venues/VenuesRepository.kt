/*
 * Looks up one venue by id, returned as an AXSCall that yields an AXSTicketingVenue or an
 * AXSApiError.
 */
package com.belrelia.sdk.repositories.content.venues

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.ticketing.AXSTicketingVenue

interface VenuesRepository {
    fun getVenueById(venueId: String): AXSCall<AXSTicketingVenue, AXSApiError>
}
