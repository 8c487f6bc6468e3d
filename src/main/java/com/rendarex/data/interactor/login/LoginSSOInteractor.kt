/*
 * Contract for single sign-on: fetching a provider's sign-in URL and token, exchanging an auth
 * code for a logged-in profile, updating a profile, and clearing login disposables.
 */
package com.rendarex.data.interactor.login

import com.rendarex.data.client.model.v2.response.SsoAxsTokenResponse
import com.rendarex.data.client.model.v2.response.SsoV2Url
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

import io.reactivex.Single

interface LoginSSOInteractor {

    fun clearDisposables()

    fun getSSOV2Url(provider: String): Single<SsoV2Url>

    fun getSSOaxsToken(provider: String): Single<SsoAxsTokenResponse>

    fun loginWithSSO(authCode: String): Single<UserProfile>

    fun updateUser(id: String, profile: UserProfile): Single<StandardResponse>
}
