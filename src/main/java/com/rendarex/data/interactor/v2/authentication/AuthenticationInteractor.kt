/*
 * Declares the ways to obtain an OAuthToken (password, SSO code, client-only, refresh, Facebook,
 * Google), each returning an RxJava Single that emits one token or an error.
 */
package com.rendarex.data.interactor.v2.authentication

import com.rendarex.data.client.model.v2.response.OAuthToken
import io.reactivex.Single

interface AuthenticationInteractor {

    fun getAuthToken(username: String, password: String): Single<OAuthToken>

    fun getSSOAuthToken(code: String, redirectUri: String): Single<OAuthToken>

    fun getToken(): Single<OAuthToken>

    fun refreshToken(refreshToken: String): Single<OAuthToken>

    fun getTokenFacebook(accessToken: String): Single<OAuthToken>

    fun getTokenGoogleSignIn(googleUid: String): Single<OAuthToken>
}
