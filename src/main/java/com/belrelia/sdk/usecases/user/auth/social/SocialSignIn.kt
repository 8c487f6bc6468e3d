package com.belrelia.sdk.usecases.user.auth.social

import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.api.models.user.auth.AXSSignInResponse
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.ProcessAuthResponseStatus
import com.belrelia.sdk.usecases.user.auth.response.AuthStatus

/** Runs a provider's sign-in call and reads its answer like any sign-in's. */
class SignInWithSocial(private val processAuthResponseStatus: ProcessAuthResponseStatus) :
    UseCase<SignInWithSocial.Request, AuthStatus>() {
    data class Request(val call: AXSCall<AXSSignInResponse, AXSSignInError>) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> {
        val response = request.call.executeAsync()
        val body = response.data ?: return Result.failure(response.error)
        return processAuthResponseStatus.invokeAsync(ProcessAuthResponseStatus.Request(body))
    }
}

/** Signs in with a Facebook login (its access token and user id). */
class SignInWithFacebook(private val authRepository: AuthRepository, private val signInWithSocial: SignInWithSocial) :
    UseCase<SignInWithFacebook.Request, AuthStatus>() {
    data class Request(val token: String, val userId: String) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> =
        signInWithSocial.invokeAsync(SignInWithSocial.Request(authRepository.signInWithFacebook(request.userId, request.token)))
}

/** Signs in with a Battle.net authorization code and the redirect address it was issued for. */
class SignInWithBlizzard(private val authRepository: AuthRepository, private val signInWithSocial: SignInWithSocial) :
    UseCase<SignInWithBlizzard.Request, AuthStatus>() {
    data class Request(val code: String, val redirectUrl: String) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> =
        signInWithSocial.invokeAsync(SignInWithSocial.Request(authRepository.signInWithBlizzard(request.code, request.redirectUrl)))
}

/** Signs in with an Apple authorization code and the redirect address it was issued for. */
class SignInWithApple(private val authRepository: AuthRepository, private val signInWithSocial: SignInWithSocial) :
    UseCase<SignInWithApple.Request, AuthStatus>() {
    data class Request(val code: String, val redirectUrl: String) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> =
        signInWithSocial.invokeAsync(SignInWithSocial.Request(authRepository.signInWithApple(request.code, request.redirectUrl)))
}
