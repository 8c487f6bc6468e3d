/*
 * Sends a date of birth chosen in ShopAgeFragment to the user backend. updatePreference stores the
 * date through UserInteractor, then builds a profile update carrying that date plus the three
 * consent flags read back from the interactor, and submits it on the io scheduler with results
 * observed on the main thread.
 */
package com.rendarex.sdk.fragment.shop

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserInfo
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.interactor.user.UserInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ShopAgeFragmentPresenter @Inject constructor(
        private val userInteractor: UserInteractor
) : MvpPresenter<MvpView>() {

    fun updatePreference(dob: String) {
        // A blank string becomes null in the UserInfo of the profile update.
        val finalDob = if (dob.isBlank()) null else dob
        userInteractor.updateUserDob(dob)

        val userConsent = UserConsent(
                locationCapturePermission = userInteractor.getLocationPermission(),
                cameraPermission = userInteractor.getCameraPermission(),
                selfieSharingPermission = userInteractor.getSelfiePermission())

        val userInfo = UserInfo(dob = finalDob)
        val userProfile = UserProfile(userInfo = userInfo, userConsent = userConsent)

        // Success and failure are only logged; nothing is reported back to the view.
        addSubscription(
            userInteractor
                .updateCurrentUser(userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Timber.d("Success") },
                    Timber::e)
        )
    }
}
