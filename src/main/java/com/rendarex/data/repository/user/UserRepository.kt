/*
 * Wraps the user's remote profile and locally stored settings. Profile reads, updates and logout
 * go straight to RendaRexApiServiceV3 as Rx Singles. Login type, venue, birth date, location and
 * three permission flags are read from and written to Preferences. No state is kept here, so each
 * getter re-reads Preferences on every access.
 */
package com.rendarex.data.repository.user

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.rxpref.Preference
import io.reactivex.Single
import javax.inject.Inject

class UserRepository @Inject constructor(
    private var preferences: Preferences,
    private var rendaRexApiServiceV3: RendaRexApiServiceV3
) {

    fun getUserById(id: String): Single<UserProfile> = rendaRexApiServiceV3.getUserById(id)

    fun logout(): Single<StandardResponse> = rendaRexApiServiceV3.lsLogout()

    fun updateUserById(
        id: String,
        userProfile: UserProfile
    ): Single<StandardResponse> = rendaRexApiServiceV3.updateUserById(id, userProfile)

    /**
     * The user id is read from Preferences when this method is called, not when the returned
     * Single is subscribed. A later change to the stored id won't affect a Single that was already
     * created.
     */
    fun updateCurrentUser(userProfile: UserProfile): Single<StandardResponse> =
        rendaRexApiServiceV3.updateUserById(preferences.getUserIdV3(), userProfile)


    val latestLoginType: String
        get() = preferences.getLatestLoginType()

    /**
     * fromCallable delays the Preferences read until subscription and repeats it for each
     * subscriber. If the stored venue comes back null, RxJava 2 delivers a NullPointerException as
     * the error.
     */
    val selectedVenue: Single<Venue> get() = Single.fromCallable { preferences.getSelectedVenue() }

    val dob: String
        get() {
            return preferences.getDob()
        }

    val location: Preference<String>
        get() {
            return preferences.getLocation()
        }

    fun updateLocation(location: String) {
        preferences.saveLocation(location)
    }

    fun updateDob(dob: String) {
        preferences.saveDob(dob)
    }

    /**
     * This only marks the permission as accepted, and nothing in this class sets it back; the same
     * holds for the selfie and camera flags.
     */
    fun updateLocationPermission() {
        preferences.setLocationPermissionAccepted()
    }

    fun getLocationPermission(): Boolean {
        return preferences.isLocationPermissionAccepted()
    }

    fun updateSelfiePermission() {
        preferences.setSelfiePermissionAccepted()
    }

    fun getSelfiePermission(): Boolean {
        return preferences.isSelfiePermissionAccepted()
    }

    fun updateCameraPermission() {
        preferences.setCameraPermissionAccepted()
    }

    fun getCameraPermission(): Boolean {
        return preferences.isCameraPermissionAccepted()
    }
}
