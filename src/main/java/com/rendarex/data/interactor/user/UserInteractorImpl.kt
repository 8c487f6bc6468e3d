/*
 * Implements the user operations mostly by forwarding to the user repository, exposing its
 * properties and methods under the interface names. Account deletion is the one exception: it goes
 * through the identity object instead and turns that object's callback into a Single. Permission
 * reads and updates come in matching pairs for the camera, selfie and location flags.
 */
package com.rendarex.data.interactor.user

import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.network.identity.Identity
import com.rendarex.data.repository.user.UserRepository
import com.rendarex.data.rxpref.Preference

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

class UserInteractorImpl @Inject constructor(private var userRepository: UserRepository,
                                             private val identity: Identity): UserInteractor{
    override fun accountDelete(): Single<Boolean> {
        // The subject is returned at once, before deletion finishes. Subscribers get the result
        // only when the callback later reports it: a non-null success becomes the emitted value,
        // and a non-null error becomes the error.
        return SingleSubject.create<Boolean>().also { single ->
            identity.deleteMyAccount({ err, success ->
                success?.let { single.onSuccess(it) }
                err?.let { single.onError(it) }
            })
        }
    }

    override fun getCameraPermission(): Boolean = userRepository.getCameraPermission()
    /**
     * Narrows the interface's nullable return type to String. Code that holds this class directly
     * therefore sees a non-null type.
     */
    override fun getLatestLoginType(): String = userRepository.latestLoginType
    override fun getLocation(): Preference<String> = userRepository.location
    override fun getLocationPermission(): Boolean = userRepository.getLocationPermission()
    override fun getSelectedVenue(): Single<Venue> = userRepository.selectedVenue
    override fun getSelfiePermission(): Boolean = userRepository.getSelfiePermission()
    override fun getUserById(id: String): Single<UserProfile> = userRepository.getUserById(id)
    override fun getUserDob(): String = userRepository.dob
    override fun logout(): Single<StandardResponse> = userRepository.logout()
    override fun updateCameraPermission() = userRepository.updateCameraPermission()
    override fun updateCurrentUser(userProfile: UserProfile): Single<StandardResponse> =
        userRepository.updateCurrentUser(userProfile)

    override fun updateLocation(location: String) = userRepository.updateLocation(location)
    override fun updateLocationPermission() = userRepository.updateLocationPermission()
    override fun updateSelfiePermission() = userRepository.updateSelfiePermission()
    /**
     * Sends the change for the given id to updateUserById, whereas updateCurrentUser sends the
     * change with no id.
     */
    override fun updateUser(id: String, userProfile: UserProfile): Single<StandardResponse> =
        userRepository.updateUserById(id, userProfile)
    override fun updateUserDob(dob: String) = userRepository.updateDob(dob)
}
