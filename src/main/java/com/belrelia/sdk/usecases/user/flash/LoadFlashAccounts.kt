/*
 * Fetches the owners' details for the given linked ticketing accounts in one repository call and
 * passes the returned list back unchanged as the response.
 */
package com.belrelia.sdk.usecases.user.flash

import com.belrelia.sdk.api.models.user.auth.AXSFlashUserInfo
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserProfileInfo
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Loads the owners' details of the user's linked ticketing accounts. */
class LoadFlashAccounts(private val authRepository: AuthRepository) :
    UseCase<LoadFlashAccounts.Request, LoadFlashAccounts.Response>() {
    data class Request(val users: List<AXSFlashUserInfo>) : UseCase.Request
    data class Response(val accounts: List<AXSFlashUserProfileInfo>) : UseCase.Response

    /**
     * An empty request list is still sent; UpdateProfileWithFlashUsers avoids calling with one.
     */
    override suspend fun execute(request: Request): Result<Response> =
        authRepository.getFlashAccounts(request.users).executeAsync().toResult { Response(it) }
}
