/*
 * Artist lookups as AXSCall handles: one artist by id, and that artist's events a page at a time,
 * with failures typed as AXSApiError.
 */
package com.belrelia.sdk.repositories.content.artists

import com.belrelia.sdk.api.models.content.events.AXSEventsResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.ticketing.AXSTicketingArtist

interface ArtistsRepository {
    fun getArtistById(artistId: String): AXSCall<AXSTicketingArtist, AXSApiError>
    fun getEventsForArtist(artistId: String, page: Int, rows: Int): AXSCall<AXSEventsResponse, AXSApiError>
}
