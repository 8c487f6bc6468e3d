/*
 * Wraps the two one-time-code calls of AuthRepository. RequestOtp sends a code and returns
 * numberOfRequests and an mfaToken. SubmitVerificationCode sends a typed-in code with an mfaToken,
 * such as the one RequestOtp returns. For AuthAction codes, it also writes the returned OTP token
 * into CacheManager while building its response.
 */
package com.belrelia.sdk.usecases.user.auth.otp

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Sends a one-time code to the phone by text or call. */
class RequestOtp(private val authRepository: AuthRepository) : UseCase<RequestOtp.Request, RequestOtp.Response>() {
    data class Request(
        val phoneNumber: String,
        val mode: AXSOtpMode,
        val countryCode: Int,
        val phoneId: String?,
        val token: AXSTempToken,
    ) : UseCase.Request

    data class Response(val numberOfRequests: Int, val mfaToken: String?) : UseCase.Response

    /**
     * The fields pass to the repository unchanged, and the response copies numberOfRequests and
     * mfaToken from the answer.
     */
    override suspend fun execute(request: Request): Result<Response> = authRepository
        .requestOtp(request.phoneNumber, request.mode, request.countryCode, request.phoneId, request.token)
        .executeAsync().toResult { Response(it.numberOfRequests, it.mfaToken) }
}

/**
 * Checks a one-time code. For a sign-in (AuthAction) the OTP token is kept as the session's OTP
 * cookie; authToken is set when the code finished the sign-in.
 */
class SubmitVerificationCode(
    private val authRepository: AuthRepository,
    private val cacheManager: CacheManager,
) : UseCase<SubmitVerificationCode.Request, SubmitVerificationCode.Response>() {
    data class Request(val code: String, val type: AXSOtpType, val mfaToken: String?, val token: AXSTempToken) : UseCase.Request
    data class Response(val otpToken: String?, val authToken: AXSAccessToken?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = authRepository
        .submitOtpVerificationCode(request.code, request.type, request.mfaToken, request.token)
        .executeAsync().toResult {
            // Other code types leave the cookie untouched. For AuthAction, the cookie is
            // overwritten even when otpToken is null.
            if (request.type == AXSOtpType.AuthAction) cacheManager.authOtpCookie = it.otpToken
            // Both fields may be null; authToken is read from the answer without checks.
            Response(it.otpToken, it.authToken)
        }
}
