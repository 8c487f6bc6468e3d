package com.belrelia.sdk.usecases.user.tickets.mobileid

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/** Tickets of an order can be transferred when the user has a linked account in the order's region. */
class IsTransferAllowedForUser(private val getCurrentUserProfile: GetCurrentUserProfile) :
    UseCase<IsTransferAllowedForUser.Request, IsTransferAllowedForUser.Response>() {
    data class Request(val order: AXSOrder) : UseCase.Request
    data class Response(val isAllowed: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val profile = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile
        return Result.success(Response(profile?.linkedFlashUsers?.any { it.region == request.order.region } == true))
    }
}
