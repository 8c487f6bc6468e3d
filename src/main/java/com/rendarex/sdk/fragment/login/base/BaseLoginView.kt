/*
 * Callbacks BaseLoginPresenter invokes on its attached view.
 */
package com.rendarex.sdk.fragment.login.base

import com.rendarex.common.util.mvp.MvpView

interface BaseLoginView : MvpView {
    fun hideProgress()
    fun autoContinue()
    fun presentOpenEmail(emailAddress: String?)
}
