package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile

/**
 * A sign-in the partner has already confirmed: signs in with the e-mail address and password and
 * keeps the user's profile, without the auth flow's steps. Fails when the server still asks for a
 * step (its answer holds no tokens).
 */
class ConfirmedPartnerSignIn(
    private val authRepository: AuthRepository,
    private val reloadUserProfile: ReloadUserProfile,
) : UseCase<ConfirmedPartnerSignIn.Request, ConfirmedPartnerSignIn.Response>() {
    data class Request(val email: String, val password: String) : UseCase.Request
    data class Response(val profile: AXSUserProfile) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val response = authRepository.signIn(request.email, request.password).executeAsync()
        val token = response.data?.oauth?.toAccessToken() ?: return Result.failure(response.error, STEP_REQUIRED.takeIf { response.error == null })
        val loaded = reloadUserProfile.invokeAsync(ReloadUserProfile.Request(token))
        return loaded.data?.let { Result.success(Response(it.profile)) } ?: Result.failure(loaded.error!!)
    }

    private companion object {
        const val STEP_REQUIRED = "The sign-in needs a further step"
    }
}
