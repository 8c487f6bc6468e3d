/*
 * Signs a user in through a social provider and returns their profile. Each login method zips an
 * OAuth token request from OAuthManager with a profile fetch from the API, and keeps only the
 * profile. On success the profile is saved first and the provider label second. If either source
 * fails, the zip fails and nothing is saved.
 */
package com.rendarex.data.interactor.login

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.util.OAuthManager
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LoginSocialInteractorImpl @Inject constructor(private val rendaRexApiServiceV3: RendaRexApiServiceV3,
                                                    private val preferences: Preferences,
                                                    private val oAuthManagerWrapper: Lazy<OAuthManager>) : LoginSocialInteractor {
    /**
     * Resolved in the initializer, so the Lazy wrapper yields its instance as soon as this
     * interactor is constructed.
     */
    private val oAuthManager: OAuthManager = oAuthManagerWrapper.get()

    override fun clearDisposables() {
        oAuthManager.clearDisposables()
    }

    /**
     * The token value is dropped, and the emitted profile is the one from getUserProfile.
     */
    override fun loginWithFacebook(accessToken: String): Single<UserProfile> {
        return Single.zip<OAuthToken, UserProfile, UserProfile>(
                oAuthManager.requestTokenFacebookSignIn(accessToken),
                rendaRexApiServiceV3.getUserProfile(),
                BiFunction { _, userProfile -> userProfile })
                .doOnSuccess(Consumer<UserProfile> { preferences.saveUserProfile(it) })
                .doOnSuccess { preferences.saveLatestLoginType("facebook") }
    }

    /**
     * Same as the Facebook flow except for the request used and the stored login label.
     */
    override fun loginWithGoogle(googleUiD: String): Single<UserProfile> {
        return Single.zip<OAuthToken, UserProfile, UserProfile>(
                oAuthManager.requestTokenGoogleSignIn(googleUiD),
                rendaRexApiServiceV3.getUserProfile(),
                BiFunction { _, userProfile -> userProfile })
                .doOnSuccess(Consumer<UserProfile> { preferences.saveUserProfile(it) })
                .doOnSuccess { preferences.saveLatestLoginType("google") }
    }

}
