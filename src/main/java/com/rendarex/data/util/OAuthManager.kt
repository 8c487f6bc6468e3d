/*
 * Fetches OAuth tokens through the authentication interactor and stores each successful result in
 * Preferences. Each sign-in route returns the interactor's Single with a success hook that saves
 * the token, so a token is stored only once a caller subscribes and the call succeeds.
 * refreshedToken either refreshes the stored token or logs out of the frontend and requests a new
 * one.
 */
package com.rendarex.data.util

import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor
import com.rendarex.data.manager.logout.LogOutManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Both collaborators are dagger.Lazy, so each instance is resolved at its first get() call and not
 * when this manager is built.
 */
class OAuthManager(
    private val preferences: Preferences,
    private val logOutManager: dagger.Lazy<LogOutManager>,
    private val authenticationInteractor: dagger.Lazy<AuthenticationInteractor>
) {

    private val compositeDisposable = CompositeDisposable()

    private fun requestAccessToken(): Single<OAuthToken> {
        return authenticationInteractor.get()
                .getToken()
                .doOnSuccess { saveToken(it) }
    }

    /**
     * A null token is skipped, so the stored token stays as it was.
     */
    private fun saveToken(oAuthToken: OAuthToken?) {
        oAuthToken
                ?.let { preferences.saveOAuthToken(it) }
    }

    fun clearDisposables() {
        logOutManager.get().clearDisposables()
        compositeDisposable.clear()
    }

    val refreshedToken: Single<OAuthToken>
        get() {
            // The stored token is read when the property is accessed, not at subscription, so each
            // read builds a new chain from the state at that moment.
            val oAuthToken = preferences.getOAuthToken()

            return if (oAuthToken != null && oAuthToken.hasRefreshToken()) {
                val refreshToken = oAuthToken.refreshToken

                authenticationInteractor.get()
                    .refreshToken(refreshToken)
                    .doOnSuccess {
                        // The old token is deleted before the new one is saved.
                        preferences.deleteOAuthToken()
                        saveToken(it)
                    }
                    .doOnError {
                        logOutManager.get().logOutFromFrontend()

                        // RxJava delivers a CompositeException holding both the refresh error and
                        // OnRefreshTokenException, because the callback throws.
                        throw OnRefreshTokenException()
                    }

            } else {
                // This logout runs as soon as the property is read, before anyone subscribes to
                // the token request.
                logOutManager.get().logOutFromFrontend()
                requestAccessToken()
            }
        }

    fun requestSSOToken(code: String, redirectUri: String): Single<OAuthToken> {
        return authenticationInteractor.get()
                .getSSOAuthToken(code, redirectUri)
                .doOnSuccess { saveToken(it) }
    }

    fun requestToken(username: String, password: String): Single<OAuthToken> {
        return authenticationInteractor.get()
                .getAuthToken(username, password)
                .doOnSuccess { saveToken(it) }
    }

    fun requestTokenFacebookSignIn(accessToken: String): Single<OAuthToken> {
        return authenticationInteractor.get()
                .getTokenFacebook(accessToken)
                .doOnSuccess { saveToken(it) }
    }

    fun requestTokenGoogleSignIn(googleUid: String): Single<OAuthToken> {
        return authenticationInteractor.get()
                .getTokenGoogleSignIn(googleUid)
                .doOnSuccess { saveToken(it) }
    }
}
