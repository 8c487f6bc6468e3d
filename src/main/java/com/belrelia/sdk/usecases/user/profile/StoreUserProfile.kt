package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Keeps the profile as the signed-in user's (null forgets it); its token is kept as the last used one. */
class StoreUserProfile(
    private val userRepository: UserRepository,
    private val cache: CacheManager,
) : UseCase<StoreUserProfile.Request, StoreUserProfile.Response>() {

    data class Request(val profile: AXSUserProfile?) : UseCase.Request
    data class Response(val profile: AXSUserProfile?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        userRepository.setProfile(request.profile)
        request.profile?.token?.let { cache.lastUsedToken = it }
        return Result.success(Response(request.profile))
    }
}
