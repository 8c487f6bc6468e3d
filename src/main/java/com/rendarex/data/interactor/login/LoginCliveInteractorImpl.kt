/*
 * Implements password login, registration and profile calls against RendaRexApiServiceV3. That
 * service is field-injected from the data component during construction, while Preferences and the
 * OAuthManager come through the constructor. Login runs the API sign-in and the OAuth token
 * request together and keeps only the profile. It then saves that profile and the login type to
 * Preferences. The remaining calls pass their arguments straight to the API service.
 */
package com.rendarex.data.interactor.login

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.body.LoginBody
import com.rendarex.data.client.model.v2.body.RegisterBody
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.OAuthManager

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class LoginCliveInteractorImpl(
    private val preferences: Preferences,
    oAuthManagerWrapper: Lazy<OAuthManager>
) : LoginCliveInteractor {

    /**
     * get() runs at construction, so the Lazy is resolved as soon as this interactor is created
     * rather than on first use.
     */
    @Suppress("SPELL_CHECKING_INSPECTION")
    private val oAuthManager: OAuthManager = oAuthManagerWrapper.get()

    @Inject
    lateinit var rendaRexApiServiceV3: RendaRexApiServiceV3

    init {
        // This must run before any method uses rendaRexApiServiceV3. That field is lateinit and
        // would throw if unset.
        DataComponentInjector.getComponent().inject(this)
    }

    private fun loginCliveV3(email: String, password: String) =
        rendaRexApiServiceV3.loginUser(LoginBody(email, password))

    override fun clearDisposables() {
        oAuthManager.clearDisposables()
    }

    override fun getUserById(id: String) =
        rendaRexApiServiceV3.getUserById(id)

    /**
     * zip subscribes to both sources and emits only when both succeed. If either fails, the error
     * propagates and neither save runs. The token result is discarded here, and "concert_live" is
     * recorded as the latest login type.
     */
    override fun login(username: String, password: String): Single<UserProfile> =
        Single.zip(
            loginCliveV3(username, password),
            oAuthManager.requestToken(username, password)
        ) { userProfile, _ -> userProfile }
            .doOnSuccess { userProfile -> preferences.saveUserProfile(userProfile) }
            .doOnSuccess { preferences.saveLatestLoginType("concert_live") }

    override fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        gender: String,
        dob: String?,
        phone: String,
        marketingConsent: Boolean,
        analysisConsent: Boolean
    ): Single<StandardResponse> {
        return rendaRexApiServiceV3.registerUser(
            RegisterBody(
                email,
                password,
                firstName,
                lastName,
                gender,
                dob,
                phone,
                marketingConsent,
                analysisConsent
            )
        )
    }

    override fun updateUser(id: String, profile: UserProfile): Single<StandardResponse> =
        rendaRexApiServiceV3.updateUserById(id, profile)
}
