/*
 * Declares what a main-screen view must offer its MVP presenter: event badge and tab bar display,
 * error toasts, widget refresh, permission and shop-age prompts, venue and location selection, and
 * launching activities for a result.
 */
package com.alriza.core.activity.main.fragment

import android.content.Intent
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType

interface MainFragmentView : MvpView {
    fun presentEventBadge(count: Int, showBadgeText: Boolean, showBadge: Boolean)
    fun showErrorToast(error: String)
    fun refreshWidgets()
    /**
     * Both tabToOpen and onTabBarLoaded default to null, so a caller may pass only the tab list.
     */
    fun presentTabBar(
        tabList: List<Tab>,
        tabToOpen: TabType? = null,
        onTabBarLoaded: (() -> Unit)? = null
    )

    fun presentShopAge()
    fun presentPushPermission()
    fun presentBluetoothPermission()
    fun presentLocationPermission()
    fun startVenueSelectionActivity()
    fun presentLocationSelector()
    fun addLocation(location: Location)
    fun startActivityForResult(intent: Intent?, requestCode: Int)
}
