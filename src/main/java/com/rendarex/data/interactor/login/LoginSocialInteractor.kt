/*
 * Contract for signing in with a Facebook access token or with googleUiD, each yielding a user
 * profile, plus clearing disposables.
 */
package com.rendarex.data.interactor.login

import com.rendarex.data.client.model.v2.response.UserProfile

import io.reactivex.Single

interface LoginSocialInteractor {

    fun clearDisposables()

    fun loginWithFacebook(accessToken: String): Single<UserProfile>

    fun loginWithGoogle(googleUiD: String): Single<UserProfile>
}
