/*
 * Implements single sign-on using the injected Identity, API service and OAuthManager. The sign-in
 * URL comes from an Identity callback, which is bridged into a Single. Login exchanges the auth
 * code for tokens while fetching the profile, then stores the profile and login type in
 * Preferences. The token and profile-update calls go straight to the API service.
 */
package com.rendarex.data.interactor.login

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.SsoAxsTokenResponse
import com.rendarex.data.client.model.v2.response.SsoV2Url
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.identity.Identity
import com.rendarex.data.util.OAuthManager

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

class LoginSSOInteractorImpl @Inject constructor(
    private val preferences: Preferences,
    private val rendaRexApiServiceV3: RendaRexApiServiceV3,
    private val oAuthManagerWrapper: Lazy<OAuthManager>,
    private val identity: Identity
) : LoginSSOInteractor {

    @Suppress("SPELL_CHECKING_INSPECTION")
    private val oAuthManager: OAuthManager = oAuthManagerWrapper.get()

    override fun clearDisposables() {
        oAuthManager.clearDisposables()
    }

    /**
     * The callback is registered when this method is called, not on subscribe. A SingleSubject
     * keeps its result, so late subscribers still receive it. A null error counts as success even
     * if msg is null.
     */
    override fun getSSOV2Url(provider: String): Single<SsoV2Url> {
        val singleSubject = SingleSubject.create<SsoV2Url>()
        identity.getSSO(provider) { error: Exception?, msg: String? ->
            when {
                error != null -> singleSubject.onError(error)
                else -> singleSubject.onSuccess(SsoV2Url(msg))
            }
        }
        return singleSubject
    }

    override fun getSSOaxsToken(provider: String): Single<SsoAxsTokenResponse> =
        rendaRexApiServiceV3.getSSOaxsToken(provider)

    /**
     * Both requests are subscribed together and only the profile is kept. A failure in either
     * skips both saves; on success "ssov2" is recorded as the latest login type.
     */
    override fun loginWithSSO(authCode: String): Single<UserProfile> =
        Single.zip(
            oAuthManager.requestSSOToken(authCode, "/"),
            rendaRexApiServiceV3.getUserProfile()
        ) { _, userProfile -> userProfile }
            .doOnSuccess { userProfile -> preferences.saveUserProfile(userProfile) }
            .doOnSuccess { preferences.saveLatestLoginType("ssov2") }

    override fun updateUser(id: String, profile: UserProfile): Single<StandardResponse> =
        rendaRexApiServiceV3.updateUserById(id, profile)
}
