package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase

/** The kept profile of the signed-in user; profile is null when nobody is signed in. */
class GetCurrentUserProfile(private val userRepository: UserRepository) :
    UseCase<GetCurrentUserProfile.Request, GetCurrentUserProfile.Response>() {

    class Request : UseCase.Request
    data class Response(val profile: AXSUserProfile?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(userRepository.getProfile()))
}
