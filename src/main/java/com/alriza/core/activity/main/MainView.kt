/*
 * Screen contract through which the presenter can demand an update or open login.
 */
package com.alriza.core.activity.main

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.common.view.ActivityView

interface MainView : ActivityView, MvpView {
    fun forceUpdate(updateUrl: String)
    fun openLoginActivity()
}
