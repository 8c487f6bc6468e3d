/*
 * Declares the user and profile operations. Network-backed calls return a Single. Permission
 * flags, birth date, login type and location are read synchronously, and the update methods
 * without a return value change stored state directly.
 */
package com.rendarex.data.interactor.user

import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.rxpref.Preference

import io.reactivex.Single

interface UserInteractor {
    fun accountDelete(): Single<Boolean>
    fun getCameraPermission(): Boolean
    /**
     * The return type is nullable, so callers of the interface must handle a missing login type.
     */
    fun getLatestLoginType(): String?
    fun getLocation(): Preference<String>
    fun getLocationPermission(): Boolean
    fun getSelectedVenue(): Single<Venue>
    fun getSelfiePermission(): Boolean
    fun getUserById(id: String): Single<UserProfile>
    fun getUserDob(): String
    fun logout(): Single<StandardResponse>
    fun updateCameraPermission()
    fun updateCurrentUser(userProfile: UserProfile): Single<StandardResponse>
    fun updateLocation(location: String)
    fun updateLocationPermission()
    fun updateSelfiePermission()
    fun updateUser(id: String, userProfile: UserProfile): Single<StandardResponse>
    fun updateUserDob(dob: String)

}
