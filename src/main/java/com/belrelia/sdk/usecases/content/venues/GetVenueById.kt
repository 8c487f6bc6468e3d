/*
 * Looks up one venue by its id through VenuesRepository and wraps it in a Result.
 */
package com.belrelia.sdk.usecases.content.venues

import com.belrelia.sdk.models.ticketing.AXSTicketingVenue
import com.belrelia.sdk.repositories.content.venues.VenuesRepository
import com.belrelia.sdk.usecases.base.UseCase

class GetVenueById(private val repository: VenuesRepository) : UseCase<GetVenueById.Request, GetVenueById.Response>() {
    data class Request(val venueId: String) : UseCase.Request
    data class Response(val venue: AXSTicketingVenue) : UseCase.Response

    /**
     * toResult succeeds only when there is no error and the body is present; otherwise it fails
     * with the repository's error.
     */
    override suspend fun execute(request: Request): Result<Response> =
        repository.getVenueById(request.venueId).executeAsync().toResult { Response(it) }
}
