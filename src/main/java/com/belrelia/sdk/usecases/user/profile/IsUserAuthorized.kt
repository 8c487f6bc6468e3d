package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Whether a user is signed in: a profile with its token is kept. */
class IsUserAuthorized(private val userRepository: UserRepository) :
    UseCase<IsUserAuthorized.Request, IsUserAuthorized.Response>() {
    class Request : UseCase.Request
    data class Response(val isAuthorized: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(userRepository.getAccessToken() != null))
}
