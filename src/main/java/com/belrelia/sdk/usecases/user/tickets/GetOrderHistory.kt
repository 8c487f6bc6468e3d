/*
 * Reads the current profile through GetCurrentUserProfile, then answers from the repository's kept
 * history or loads one through TicketsRepository and keeps what loads. The request's date and
 * statuses are used only on a load.
 */
package com.belrelia.sdk.usecases.user.tickets

import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import java.util.Date

/**
 * The signed-in user's orders. Unless ignoreCache, a kept history is answered without a request; a
 * loaded history is kept. Without a signed-in user it fails.
 */
class GetOrderHistory(
    private val ticketsRepository: TicketsRepository,
    private val getCurrentUserProfile: GetCurrentUserProfile,
) : UseCase<GetOrderHistory.Request, GetOrderHistory.Response>() {

    data class Request(
        val date: Date? = null,
        val statuses: List<AXSTicket.Status>? = null,
        val ignoreCache: Boolean = false,
    ) : UseCase.Request

    data class Response(val history: AXSOrderHistory) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val profile = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile
        // A profile without a token counts as signed out even when it has a userId: takeIf turns
        // userId to null, so the elvis returns the failure.
        val userId = profile?.userId?.takeIf { profile.token != null }
            ?: return Result.failure(null, NOT_SIGNED_IN)
        // The cache check comes after the sign-in check, so a kept history is never given to a
        // signed-out caller.
        if (!request.ignoreCache) ticketsRepository.getCachedOrderHistory()?.let { return Result.success(Response(it)) }
        val response = ticketsRepository.getOrderHistory(userId, request.date, request.statuses, request.ignoreCache).executeAsync()
        // Only data that loaded is kept; a failed load leaves the cache as it was.
        response.data?.let { ticketsRepository.savedOrderHistoryIntoCache(it) }
        return response.toResult { Response(it) }
    }

    companion object {
        const val NOT_SIGNED_IN = "No user is signed in"
    }
}
