package com.belrelia.sdk.usecases.user.profile.form1099

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSForm1099Data
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/**
 * Whether the user must fill in the 1099 tax form. The server's answer is kept for a day; within
 * that (unless forceReload) the kept answer is given. Without a signed-in user it fails.
 */
class Get1099Status(
    private val cache: CacheManager,
    private val timeProvider: TimeProvider,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val userRepository: UserRepository,
) : UseCase<Get1099Status.Request, Get1099Status.Response>() {

    data class Request(val forceReload: Boolean = false) : UseCase.Request
    data class Response(val isRequired: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val now = timeProvider.currentTimeMillis()
        val kept = cache.form1099Data
        if (!request.forceReload && kept != null && now - kept.loadedAt < MAX_AGE_MS) return Result.success(Response(kept.isRequired))
        val token = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile?.token
            ?: return Result.failure(null, "No user is signed in")
        val response = userRepository.mustAgreeWith1099(token).executeAsync()
        response.data?.let { cache.form1099Data = AXSForm1099Data(it, now, kept?.tooltipShown ?: false) }
        return response.toResult { Response(it) }
    }

    companion object {
        const val MAX_AGE_MS = 24 * 60 * 60 * 1000L
    }
}

/** The kept 1099 state, if any. */
class GetStored1099FormData(private val cache: CacheManager) :
    UseCase<GetStored1099FormData.Request, GetStored1099FormData.Response>() {
    class Request : UseCase.Request
    data class Response(val data: AXSForm1099Data?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = Result.success(Response(cache.form1099Data))
}

/** The 1099 form is a US tax form: it applies to US accounts only. */
class Is1099FormApplicableForRegion :
    UseCase<Is1099FormApplicableForRegion.Request, Is1099FormApplicableForRegion.Response>() {
    data class Request(val region: AXSRegionData) : UseCase.Request
    data class Response(val isApplicable: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = Result.success(Response(request.region == AXSRegionData.US))
}

/** Whether the kept 1099 state asks for the form in this region. */
class Is1099FormRequired(
    private val cache: CacheManager,
    private val is1099FormApplicableForRegion: Is1099FormApplicableForRegion,
) : UseCase<Is1099FormRequired.Request, Is1099FormRequired.Response>() {
    data class Request(val region: AXSRegionData) : UseCase.Request
    data class Response(val isRequired: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val applicable = is1099FormApplicableForRegion.invokeAsync(Is1099FormApplicableForRegion.Request(request.region)).data?.isApplicable == true
        return Result.success(Response(applicable && cache.form1099Data?.isRequired == true))
    }
}

/** Remembers that the 1099 tooltip was shown, so it is shown once. */
class Mark1099TooltipAsShown(private val cache: CacheManager) :
    UseCase<Mark1099TooltipAsShown.Request, Mark1099TooltipAsShown.Response>() {
    class Request : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        cache.form1099Data?.let { cache.form1099Data = it.copy(tooltipShown = true) }
        return Result.success(Response())
    }
}
