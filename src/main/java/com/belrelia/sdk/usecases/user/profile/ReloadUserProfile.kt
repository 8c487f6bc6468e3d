package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.usecases.base.UseCase

/**
 * Loads the user's profile again, with the given token or else the kept profile's, and keeps it.
 * Without any token it fails: nobody is signed in.
 */
class ReloadUserProfile(
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val loadUserProfile: LoadUserProfile,
    private val storeUserProfile: StoreUserProfile,
) : UseCase<ReloadUserProfile.Request, ReloadUserProfile.Response>() {

    data class Request(val accessToken: AXSAccessToken? = null) : UseCase.Request
    data class Response(val profile: AXSUserProfile) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val token = request.accessToken
            ?: getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile?.token
            ?: return Result.failure(null, NOT_SIGNED_IN)
        val loaded = loadUserProfile.invokeAsync(LoadUserProfile.Request(token))
        val profile = loaded.data?.profile ?: return Result.failure(loaded.error!!)
        storeUserProfile.invokeAsync(StoreUserProfile.Request(profile))
        return Result.success(Response(profile))
    }

    companion object {
        const val NOT_SIGNED_IN = "No user is signed in"
    }
}
