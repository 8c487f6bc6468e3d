package com.rendarex.data.network.identity

import com.rendarex.data.network.analytics.Analytics
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.identity.domain.IdentityRepository
import com.rendarex.data.network.sell.weboredering.WebViewWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The identity facade: SSO login addresses, nonce, the platform's device id and account deletion.
 * A deleted account also ends the web ordering session.
 */
class Identity @Inject constructor(
    private val webViewWrapper: WebViewWrapper,
    private val identityRepository: IdentityRepository,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherMain: CoroutineDispatcher,
    private val storage: AuthTokenStorage,
    private val configuration: ConfigurationStorage,
    private val analytics: Analytics
) {

    /** The login address of the SSO provider. */
    fun getSSO(provider: String, callback: (Exception?, String?) -> Unit) {
        identityRepository.getSSO(provider) { e, url ->
            if (e == null) analytics.track(TYPE, ACTION_SSO, new = provider)
            callback(e, url)
        }
    }

    fun deleteMyAccount(callback: (Exception?, Boolean?) -> Unit) {
        identityRepository.deleteMyAccount { e, success ->
            if (success == true) {
                webViewWrapper.clearSession()
                analytics.track(TYPE, ACTION_DELETE_ACCOUNT)
            }
            callback(e, success)
        }
    }

    fun generateNonce(callback: (Exception?, String?) -> Unit) = identityRepository.generateNonce(callback)

    /** The platform's id of this device; the stored one when the platform gives none. */
    fun getDeviceId(callback: (Exception?, String?) -> Unit) {
        identityRepository.getDeviceId { e, id ->
            callback(e, id ?: configuration.deviceId.takeIf { e == null && it.isNotEmpty() })
        }
    }

    fun isSignedIn(): Boolean = storage.accessToken != null

    companion object {
        private const val TYPE = "identity"
        private const val ACTION_SSO = "sso"
        private const val ACTION_DELETE_ACCOUNT = "deleteAccount"
    }
}
