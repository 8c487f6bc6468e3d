package com.belrelia.sdk.usecases.user.auth.social.plusid

import com.belrelia.sdk.api.models.user.auth.AXSPlusIdResponse
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.auth.ParseOAuth

/**
 * Hands a signed PLUS ID login to the server: a known user gets tokens; an unknown one gets none,
 * and the PLUS ID data (uid, details, prefectures) to fill the profile form with.
 */
class CheckPlusIdStatus(
    private val authRepository: AuthRepository,
    private val parseOAuth: ParseOAuth,
    private val getCurrentRegion: GetCurrentRegion,
) : UseCase<CheckPlusIdStatus.Request, CheckPlusIdStatus.Response>() {
    data class Request(val token: String, val signature: String, val timestamp: String) : UseCase.Request
    data class Response(val info: AXSPlusIdResponse, val token: AXSAccessToken?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data!!.region
        val response = authRepository.checkPlusIdStatus(request.token, request.signature, request.timestamp, region).executeAsync()
        val info = response.data ?: return Result.failure(response.error)
        return Result.success(Response(info, info.oauth?.let { parseOAuth.invokeAsync(ParseOAuth.Request(it)).data?.token }))
    }
}

/** Sends the profile form of a new PLUS ID user; the account made gives the user's tokens. */
class FillPlusIdDetails(
    private val authRepository: AuthRepository,
    private val parseOAuth: ParseOAuth,
    private val getCurrentRegion: GetCurrentRegion,
) : UseCase<FillPlusIdDetails.Request, FillPlusIdDetails.Response>() {
    data class Request(val uid: String, val details: AXSPlusIdUserDetails) : UseCase.Request
    data class Response(val token: AXSAccessToken) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data!!.region
        val response = authRepository.fillPlusIdDetails(request.uid, request.details, region).executeAsync()
        val oauth = response.data ?: return Result.failure(response.error)
        val parsed = parseOAuth.invokeAsync(ParseOAuth.Request(oauth))
        return parsed.data?.let { Result.success(Response(it.token)) } ?: Result.failure(parsed.error!!)
    }
}
