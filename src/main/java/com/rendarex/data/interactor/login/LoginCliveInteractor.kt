/*
 * Contract for password login, account registration, profile lookup and update by id, and clearing
 * disposables held by the login machinery.
 */
package com.rendarex.data.interactor.login

import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

import io.reactivex.Single

interface LoginCliveInteractor {

    fun clearDisposables()

    fun getUserById(id: String): Single<UserProfile>

    fun login(username: String, password: String): Single<UserProfile>

    /**
     * dob is the only nullable field; both consent flags must always be supplied.
     */
    fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        gender: String,
        dob: String?,
        phone: String,
        marketingConsent: Boolean,
        analysisConsent: Boolean,
    ): Single<StandardResponse>

    fun updateUser(id: String, profile: UserProfile): Single<StandardResponse>
}
