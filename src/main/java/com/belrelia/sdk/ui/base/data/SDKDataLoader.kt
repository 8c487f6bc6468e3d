/*
 * Implements DataLoader by running SDK use cases and unwrapping their data, so a missing result
 * comes back as null rather than as an error. Both history methods go through toData, which adds
 * the next event from GetMostActualEvent. The cached path stamps no time, while a reload stamps
 * the current time.
 */
package com.belrelia.sdk.ui.base.data

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.ui.base.data.DataLoader.OrderHistoryData
import com.belrelia.sdk.usecases.user.auth.GetAccountValidationStatus
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.ReloadOrderHistory
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent
import java.util.Date

/** The DataLoader of the SDK's screens, on the SDK's use cases. */
class SDKDataLoader(
    private val reloadOrderHistory: ReloadOrderHistory,
    private val getCachedOrderHistory: GetCachedOrderHistory,
    private val getMostActualEvent: GetMostActualEvent,
    private val reloadUserProfile: ReloadUserProfile,
    private val get1099Status: Get1099Status,
    private val getAccountValidationStatus: GetAccountValidationStatus,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val signOut: SignOut,
) : DataLoader {

    /**
     * If GetMostActualEvent yields no data, mostActualEvent is null, but the history is still
     * returned.
     */
    private suspend fun toData(history: AXSOrderHistory, updated: Date?) = OrderHistoryData(
        history, updated,
        getMostActualEvent.invokeAsync(GetMostActualEvent.Request(history)).data?.order,
    )

    /**
     * Null when the use case returns no data or no history. toData then runs only for a history
     * that is present.
     */
    override suspend fun getCachedOrderHistory(): OrderHistoryData? =
        getCachedOrderHistory.invokeAsync(GetCachedOrderHistory.Request()).data?.history?.let { toData(it, null) }

    /**
     * A successful reload gets Date() as its updated time, taken after the load finishes. The
     * cached path passes null instead.
     */
    override suspend fun reloadOrderHistory(clearCache: Boolean): OrderHistoryData? =
        reloadOrderHistory.invokeAsync(ReloadOrderHistory.Request(clearCache)).data?.history?.let { toData(it, Date()) }

    override suspend fun reloadUserProfile(): AXSUserProfile? =
        reloadUserProfile.invokeAsync(ReloadUserProfile.Request()).data?.profile

    /**
     * Not suspending: GetCurrentUserProfile is invoked directly rather than through invokeAsync.
     */
    override fun getUserProfile(): AXSUserProfile? = getCurrentUserProfile(GetCurrentUserProfile.Request()).data?.profile

    override suspend fun is1099FormRequired(forceReload: Boolean): Boolean? =
        get1099Status.invokeAsync(Get1099Status.Request(forceReload)).data?.isRequired

    override suspend fun isEmailVerified(): Boolean? {
        // Returns null without any server call when there is no profile or its token is null.
        // Otherwise the profile's token is wrapped as AXSTempToken.AccessToken for the validation
        // check.
        val token = getUserProfile()?.token ?: return null
        return getAccountValidationStatus.invokeAsync(GetAccountValidationStatus.Request(AXSTempToken.AccessToken(token)))
            .data?.isEmailVerified
    }

    override fun signOut() {
        // The override takes no arguments, so this call with a Request resolves to the injected
        // SignOut use case.
        signOut(SignOut.Request())
    }
}
