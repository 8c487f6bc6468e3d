/*
 * Supplies the values the network APIs read when they build requests. ConfigApiDelegate takes
 * fixed values from the SDK config, the app context and its resources. SDKApiDelegate wraps such a
 * parent and adds device details and per-user values. Its user-dependent members are getters that
 * resolve use cases from Koin and read the CacheManager on every access, so each request sees the
 * current sign-in state rather than one captured at construction.
 */
package com.belrelia.sdk.repositories.impl

import android.content.Context
import android.os.Build
import android.util.Base64
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.ApiDelegate
import com.belrelia.sdk.core.api.HostResolver
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSDeviceInfo
import com.belrelia.sdk.usecases.user.auth.ObtainNewAccessToken
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.StoreUserProfile
import org.koin.core.Koin
import java.util.Locale

/** The SDK's set-up as the APIs see it: the config, the server address setting and the app. */
internal class ConfigApiDelegate(context: Context, config: AXSSDK.Config) : ApiDelegate {
    override val environment: AXSEnvironment = config.environment
    override val hostResolver = HostResolver(context.getString(R.string.axs_sdk_api_url))
    override val clientId: String = config.clientId
    override val clientSecret: String = config.clientSecret
    override val shortClientId: String = config.shortClientId
    override val appId: String = context.packageName
    /**
     * A getter, so a change of the default locale shows in the next request; for example, a
     * French-Canada default gives fr-CA.
     */
    override val locale: String get() = Locale.getDefault().toLanguageTag()
}

/** The user-dependent values the APIs need, read from the SDK's container when asked. */
internal class SDKApiDelegate(
    parent: ApiDelegate,
    context: Context,
    private val koin: Koin,
) : AxsApiDelegate(parent) {
    override val partnerClientId: String get() = clientId
    /**
     * Built once, at construction; the elvis fallbacks turn a missing OS release or model into an
     * empty string.
     */
    override val device = AXSDeviceInfo(context.packageName, appVersion(context), Build.VERSION.RELEASE ?: "", Build.MODEL ?: "")
    override val version: String = SDK_VERSION
    /**
     * Resolved from Koin on every read, so these use cases only need to be registered before first
     * use, not before this delegate is built.
     */
    override val obtainNewAccessToken: ObtainNewAccessToken get() = koin.get()
    override val cacheManager: CacheManager get() = koin.get()
    override val getCurrentUserProfile: GetCurrentUserProfile get() = koin.get()
    override val storeUserProfile: StoreUserProfile get() = koin.get()
    /** Client credentials (Basic) for the calls made before sign-in. */
    override val oAuthToken: String
        get() = Base64.encodeToString("$clientId:$clientSecret".toByteArray(), Base64.NO_WRAP)
    override val forgetPasswordToken: String get() = oAuthToken
    /**
     * An empty string, not null, when no identity is cached.
     */
    override val identityToken: String get() = cacheManager.identity?.id.orEmpty()
    override val otpCookie: String? get() = cacheManager.authOtpCookie
    override val userAccessToken: AXSAccessToken? get() = cacheManager.userProfile?.token
    override val userId: String? get() = cacheManager.userProfile?.userId
    override fun signOut() {
        koin.get<SignOut>().invoke(SignOut.Request())
    }
    override val transferTimeout: Long = 30_000L
    override val orderHistoryTimeout: Long = 60_000L

    /**
     * Null when the package lookup throws, which leaves the device's app version unset.
     */
    private fun appVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    companion object {
        const val SDK_VERSION = "1.0.0"
    }
}
