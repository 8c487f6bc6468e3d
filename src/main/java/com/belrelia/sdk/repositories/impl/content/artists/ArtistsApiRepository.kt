/*
 * Adapts ArtistsApi to ArtistsRepository by wrapping each request-building call in an AXSCall,
 * passing the arguments through unchanged.
 */
package com.belrelia.sdk.repositories.impl.content.artists

import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.repositories.content.artists.ArtistsRepository

internal class ArtistsApiRepository(private val api: ArtistsApi) : ArtistsRepository {
    override fun getArtistById(artistId: String) = AXSCall { api.getArtistById(artistId) }

    override fun getEventsForArtist(artistId: String, page: Int, rows: Int) = AXSCall { api.getEventsForArtist(artistId, page, rows) }
}
