/*
 * Performs the SSO login and the consent update on the io scheduler and delivers results on the
 * main thread to an SSOView. loginWithSSO has to succeed first, because it stores the user id that
 * updateUser later sends. Every subscription goes through addSubscription, and the view is only
 * called while it is attached.
 */
package com.rendarex.sdk.activity.sso

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.user.UserInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SSOActivityPresenter @Inject constructor(
    private val userInteractor: UserInteractor,
    private val loginSSOInteractor: LoginSSOInteractor,
    private val preferences: Preferences
) : MvpPresenter<SSOView>() {

    /**
     * Stays 0 until a login succeeds, so an update sent earlier targets id "0". A null id from the
     * response becomes the string "null".
     */
    private var userId: Int? = 0

    internal fun loginWithSSO(authCode: String) {
        addSubscription(
            loginSSOInteractor.loginWithSSO(authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isViewAttached) {
                        userId = it.id
                        view.presentRegisterSocialFragment()
                    }
                }, {
                    if (isViewAttached) {
                        view.onError()
                    }
                })
        )
    }

    /**
     * Clears the interactor's disposables in addition to the presenter's own.
     */
    override fun unBindView() {
        super.unBindView()
        loginSSOInteractor.clearDisposables()
    }

    internal fun updateUser(marketingConsent: Boolean, analysisConsent: Boolean) {
        // The push notification permission mirrors marketing consent, and the calendar permission
        // is sent as null. The remaining permissions come from userInteractor.
        val body = UserProfile(
            userConsent = UserConsent(
                analysisConsent = analysisConsent,
                marketingConsent = marketingConsent,
                pushNotificationPermission = marketingConsent,
                locationCapturePermission = userInteractor.getLocationPermission(),
                cameraPermission = userInteractor.getCameraPermission(),
                calendarPermission = null,
                selfieSharingPermission = userInteractor.getSelfiePermission()
            )
        )

        addSubscription(
            loginSSOInteractor.updateUser(userId.toString(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The preference is saved even after the view detaches, while a failure leaves
                    // it untouched. Both outcomes end in redirectToActivity, so a failed update
                    // does not hold the user on this screen.
                    preferences.setMarketingConsent(marketingConsent)
                    if (isViewAttached) {
                        Timber.v("Update User Success")
                        view.redirectToActivity()
                    }
                }, {
                    Timber.e(it)
                    if (isViewAttached) {
                        view.redirectToActivity()
                    }
                })
        )
    }
}
