/*
 * Declares an abstract API delegate that forwards every ApiDelegate member to the given parent
 * through Kotlin class delegation. Subclasses must supply the client ID, device info and version,
 * several tokens and cookies, the access-token, cache and user-profile collaborators, a sign-out
 * action, and separate transfer and order-history timeouts.
 */
package com.belrelia.sdk.repositories.impl

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.api.ApiDelegate
import com.belrelia.sdk.core.api.HostResolver
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSDeviceInfo
import com.belrelia.sdk.usecases.user.auth.ObtainNewAccessToken
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.StoreUserProfile

abstract class AxsApiDelegate(
    parent: ApiDelegate
) : ApiDelegate by parent {
    abstract val partnerClientId: String

    abstract val device: AXSDeviceInfo

    abstract val version: String

    abstract val obtainNewAccessToken: ObtainNewAccessToken

    abstract val cacheManager: CacheManager

    abstract val getCurrentUserProfile: GetCurrentUserProfile

    abstract val storeUserProfile: StoreUserProfile

    abstract val forgetPasswordToken: String

    abstract val identityToken: String

    abstract val otpCookie: String?

    abstract val oAuthToken: String

    abstract val userAccessToken: AXSAccessToken?

    abstract val userId: String?

    abstract fun signOut()

    abstract val transferTimeout: Long

    abstract val orderHistoryTimeout: Long
}
