/*
 * Callbacks the SSO presenter uses to drive its screen.
 */
package com.rendarex.sdk.activity.sso

import com.rendarex.common.util.mvp.MvpView

interface SSOView : MvpView {
    fun presentRegisterSocialFragment()
    fun redirectToActivity ()
    fun onError()
}
