/*
 * Looks up an artist and lists that artist's events through ArtistsRepository. Each use case runs
 * the repository's call with executeAsync and turns the answer into a Result with toResult, so an
 * error or a missing body ends as a failed Result.
 */
package com.belrelia.sdk.usecases.content.artists

import com.belrelia.sdk.models.ticketing.AXSTicketingArtist
import com.belrelia.sdk.repositories.content.artists.ArtistsRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.content.events.EventsPage

class GetArtistById(private val repository: ArtistsRepository) : UseCase<GetArtistById.Request, GetArtistById.Response>() {
    data class Request(val artistId: String) : UseCase.Request
    data class Response(val artist: AXSTicketingArtist) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.getArtistById(request.artistId).executeAsync().toResult { Response(it) }
}

class GetEventsForArtist(private val repository: ArtistsRepository) : UseCase<GetEventsForArtist.Request, EventsPage>() {
    data class Request(val artistId: String, val page: Int = 1, val rows: Int = 20) : UseCase.Request

    /**
     * Page and rows go to the repository unchanged, so the defaults ask for the first page of 20
     * rows.
     */
    override suspend fun execute(request: Request): Result<EventsPage> =
        repository.getEventsForArtist(request.artistId, request.page, request.rows).executeAsync().toResult { EventsPage(it.events, it.total) }
}
