/*
 * Answers questions about the user's linked ticketing accounts for the current region, and
 * refreshes those accounts' details. The support check and the account check both take the region
 * from GetCurrentRegion. The first compares it with the countries in the supported-locale answer;
 * the second compares it with the regions of the kept profile's linked accounts. The update use
 * case loads details from the server for the linked accounts that have a memberId, merges them
 * into a copy of the profile and stores that copy.
 */
package com.belrelia.sdk.usecases.user.flash

import com.belrelia.sdk.api.models.user.auth.AXSFlashUserInfo
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.StoreUserProfile

/** Whether the current region has ticketing accounts: the server's supported countries name the region. */
class IsFlashSupportedForCurrentRegion(
    private val getCurrentRegion: GetCurrentRegion,
    private val getSupportedLocales: GetSupportedLocales,
) : UseCase<IsFlashSupportedForCurrentRegion.Request, IsFlashSupportedForCurrentRegion.Response>() {
    class Request : UseCase.Request
    data class Response(val region: AXSRegionData, val isSupported: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data!!.region
        val locales = getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region))
        // A missing countries list is a failure, not an unsupported region.
        val countries = locales.data?.countries?.countries ?: return Result.failure(locales.error!!)
        // Countries are matched by regionId only.
        return Result.success(Response(region, countries.any { it.regionId == region.regionId }))
    }
}

/** Whether the signed-in user has a ticketing account in the current region. */
class DoesUserHaveFlashAccountInCurrentRegion(
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val getCurrentRegion: GetCurrentRegion,
) : UseCase<DoesUserHaveFlashAccountInCurrentRegion.Request, DoesUserHaveFlashAccountInCurrentRegion.Response>() {
    class Request : UseCase.Request
    data class Response(val hasAccount: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data!!.region
        val profile = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile
        // Here whole region values are compared. No profile, or no linked accounts, gives false
        // rather than a failure.
        return Result.success(Response(profile?.linkedFlashUsers?.any { it.region == region } == true))
    }
}

/** Fills the profile's linked accounts with their owners' details from the server, and keeps the profile. */
class UpdateProfileWithFlashUsers(
    private val loadFlashAccounts: LoadFlashAccounts,
    private val storeUserProfile: StoreUserProfile,
) : UseCase<UpdateProfileWithFlashUsers.Request, UpdateProfileWithFlashUsers.Response>() {
    data class Request(val profile: AXSUserProfile) : UseCase.Request
    data class Response(val profile: AXSUserProfile) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val users = request.profile.linkedFlashUsers
        // Accounts without a memberId cannot be looked up and are left out of the request, but
        // they stay in the profile unchanged.
        val infos = users.mapNotNull { user -> user.memberId?.let { AXSFlashUserInfo(it, user.regionId, user.email) } }
        // Skips the network call when nothing can be looked up; a failed load returns before
        // anything is stored.
        val accounts = if (infos.isEmpty()) emptyList() else {
            val loaded = loadFlashAccounts.invokeAsync(LoadFlashAccounts.Request(infos))
            loaded.data?.accounts ?: return Result.failure(loaded.error!!)
        }
        // Each account is matched by memberId and regionId together. A loaded value replaces the
        // kept one only when it is not null: a loaded firstName of null keeps the stored name,
        // while a non-null one replaces it.
        val profile = request.profile.copy(linkedFlashUsers = users.map { user ->
            accounts.firstOrNull { it.memberId == user.memberId && it.regionId == user.regionId }
                ?.let { user.copy(email = it.email ?: user.email, firstName = it.firstName ?: user.firstName, lastName = it.lastName ?: user.lastName) }
                ?: user
        })
        // The store's result is not checked; the merged profile is returned either way.
        storeUserProfile.invokeAsync(StoreUserProfile.Request(profile))
        return Result.success(Response(profile))
    }
}
