/*
 * Answers a venue lookup by wrapping the package-level getVenueById in an AXSCall. It is imported
 * as findVenueById because an unqualified getVenueById inside this class would call this override
 * itself.
 */
package com.belrelia.sdk.repositories.impl.content.venues

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.ticketing.AXSTicketingVenue
import com.belrelia.sdk.repositories.content.venues.VenuesRepository
import com.belrelia.sdk.repositories.impl.content.venues.getVenueById as findVenueById

internal class VenuesApiRepository(internal val api: VenuesApi) : VenuesRepository {
    override fun getVenueById(venueId: String): AXSCall<AXSTicketingVenue, AXSApiError> = AXSCall { findVenueById(venueId) }
}
