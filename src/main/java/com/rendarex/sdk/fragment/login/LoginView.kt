/*
 * Screen callbacks that LoginPresenter drives, implemented by AuthenticationFragment.
 */
package com.rendarex.sdk.fragment.login

import com.rendarex.common.util.mvp.MvpView

interface LoginView : MvpView {
    fun presentFacebookLogin(permissions: Collection<String>)
    fun presentLogin(loginType: String)
    fun presentFinishLogin(isCanceled: Boolean)
    fun showProgress(show: Boolean)
    fun logAnalytics(userId: String, deviceId: String)
}
