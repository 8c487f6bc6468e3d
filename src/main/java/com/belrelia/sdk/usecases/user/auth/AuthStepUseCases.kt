/*
 * Four short auth steps, each passing its request fields to one AuthRepository call, awaiting it
 * with executeAsync and turning the answer into a Result with toResult. Three of them need only
 * the success of the call and answer with an empty Response. GetAccountValidationStatus is the
 * only one that reads a field of the answer. The calls that take a token accept an AXSTempToken,
 * so a caller can pass either a login hash or an access token while the sign-in is still in
 * progress.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Mails the user a link to reset a forgotten password. */
class SendResetPasswordEmail(private val authRepository: AuthRepository) :
    UseCase<SendResetPasswordEmail.Request, SendResetPasswordEmail.Response>() {
    data class Request(val email: String) : UseCase.Request
    class Response : UseCase.Response

    /**
     * The toResult lambda ignores the answer's data; the empty Response only marks that the call
     * succeeded.
     */
    override suspend fun execute(request: Request): Result<Response> =
        authRepository.resetPassword(request.email).executeAsync().toResult { Response() }
}

/** Mails the half-signed-in user a link that verifies the account's e-mail. */
class SendVerificationEmail(private val authRepository: AuthRepository) :
    UseCase<SendVerificationEmail.Request, SendVerificationEmail.Response>() {
    /**
     * Either AXSTempToken variant, login hash or access token, is passed to the repository as it
     * is.
     */
    data class Request(val token: AXSTempToken) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        authRepository.sendVerificationEmail(request.token).executeAsync().toResult { Response() }
}

/** Mails the link that moves an old account to the given e-mail. */
class SendMigrateEmail(private val authRepository: AuthRepository) :
    UseCase<SendMigrateEmail.Request, SendMigrateEmail.Response>() {
    data class Request(val email: String, val token: AXSTempToken) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        authRepository.sendMigrateEmail(request.email, request.token).executeAsync().toResult { Response() }
}

/** Whether the account's e-mail is verified yet. */
class GetAccountValidationStatus(private val authRepository: AuthRepository) :
    UseCase<GetAccountValidationStatus.Request, GetAccountValidationStatus.Response>() {
    data class Request(val token: AXSTempToken) : UseCase.Request
    data class Response(val isEmailVerified: Boolean) : UseCase.Response

    /**
     * isEmailVerified is the answer's emailVerified flag, copied without change.
     */
    override suspend fun execute(request: Request): Result<Response> =
        authRepository.getEmailVerificationStatus(request.token).executeAsync().toResult { Response(it.emailVerified) }
}
