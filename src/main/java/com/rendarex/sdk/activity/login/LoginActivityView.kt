/*
 * Screen actions the login presenter calls: showing login, social registration, web pages and
 * messages, hiding progress, and finishing the screen.
 */
package com.rendarex.sdk.activity.login

import com.rendarex.common.util.mvp.MvpView

interface LoginActivityView : MvpView {

    fun presentLoginFragment()

    fun presentRegisterSocialFragment()

    fun presentMessage(message: String)

    fun proceedFinish()

    fun presentError()

    fun hideProgress()

    fun closeActivityWithResult()

    fun presentFacebookNotGranted()

    fun showWebPage(page: String, setTitle: String? = null, enableHeaders: Boolean = false)
}
