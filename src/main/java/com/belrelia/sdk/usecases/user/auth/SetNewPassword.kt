package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Sets a new password for the user (an auth step, with the token of the sign-in in progress). */
class SetNewPassword(private val userRepository: UserRepository) :
    UseCase<SetNewPassword.Request, SetNewPassword.Response>() {
    data class Request(val userId: String, val newPassword: String, val token: AXSAccessToken?) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        userRepository.setNewPassword(request.userId, request.newPassword, request.token).executeAsync().toResult { Response() }
}
