/*
 * Turns each login screen action into LoginView calls. Every action, skip included, first records
 * in Preferences that the terms were accepted. View calls happen only while a view is attached.
 * Facebook and Google also turn progress on; Clive and SSOV2 do not.
 */
package com.rendarex.sdk.fragment.login

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.helper.Preferences
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val preferences: Preferences
) : MvpPresenter<LoginView>() {
    internal fun loginFacebook() {
        saveAcceptTCs()
        val permissions = arrayListOf(
            PUBLIC_PROFILE,
            EMAIL,
            USER_BIRTHDAY
        )
        if (isViewAttached) {
            // Progress is turned on after the Facebook request, even when an existing token makes
            // the view report the login at once.
            view.presentFacebookLogin(permissions)
            view.showProgress(true)
        }
    }

    internal fun loginGoogle() {
        saveAcceptTCs()
        if (isViewAttached) {
            view.presentLogin("google")
            view.showProgress(true)
        }
    }

    internal fun loginCLive() {
        saveAcceptTCs()
        if (isViewAttached) {
            view.presentLogin("concert_live")
        }
    }

    internal fun loginSSOV2() {
        saveAcceptTCs()
        if (isViewAttached) {
            view.presentLogin("ssov2")
        }
    }

    /**
     * Ends login as canceled after logging the skip with the stored user and device IDs.
     */
    fun skip() {
        saveAcceptTCs()
        if (isViewAttached) {
            view.logAnalytics(preferences.getUserId(), preferences.getDeviceId())
            view.presentFinishLogin(true)
        }
    }

    private fun saveAcceptTCs() {
        preferences.saveIsTCAccepted(true)
    }

    companion object {
        private const val PUBLIC_PROFILE = "public_profile"
        private const val EMAIL = "email"
        private const val USER_BIRTHDAY = "user_birthday"
    }
}
