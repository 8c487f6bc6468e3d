/*
 * Builds the tab bar from remote configuration. Each tab type has its own order value, and a tab
 * is included only when that value is zero or more.
 */
package com.rendarex.data.interactor.tabbar

import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.data.shared.RemoteConfig
import io.reactivex.Flowable
import javax.inject.Inject

class TabBarInteractorImpl @Inject constructor(private val remoteConfig: RemoteConfig) : TabBarInteractor {

    /**
     * Tabs are appended in this fixed type sequence and are not sorted by order; each Tab carries
     * its order value for later use. For example, discover 2, event -1 and social 0 give
     * [DISCOVER(2), SOCIAL(0)].
     */
    private fun getTabListForConfig(): List<Tab> {
        val list = mutableListOf<Tab>()
        if (remoteConfig.getDiscoverTabOrder() >= 0) {
            list.add(Tab(null, TabType.DISCOVER, remoteConfig.getDiscoverTabOrder()))
        }
        if (remoteConfig.getEventTabOrder() >= 0) {
            list.add(Tab(null, TabType.EVENT, remoteConfig.getEventTabOrder()))
        }
        if (remoteConfig.getLineupTabOrder() >= 0) {
            list.add(Tab(null, TabType.LINEUP, remoteConfig.getLineupTabOrder()))
        }
        if (remoteConfig.getSocialTabOrder() >= 0) {
            list.add(Tab(null, TabType.SOCIAL, remoteConfig.getSocialTabOrder()))
        }
        if (remoteConfig.getOtherTabOrder() >= 0) {
            list.add(Tab(null, TabType.OTHER, remoteConfig.getOtherTabOrder()))
        }
        if (remoteConfig.getShopTabOrder() >= 0) {
            list.add(Tab(null, TabType.SHOP, remoteConfig.getShopTabOrder()))
        }
        if (remoteConfig.getAccountTabOrder() >= 0) {
            // The account order value controls the WALLET tab.
            list.add(Tab(null, TabType.WALLET, remoteConfig.getAccountTabOrder()))
        }
        if (remoteConfig.getBookingTabOrder() >= 0) {
            list.add(Tab(null, TabType.BOOKING, remoteConfig.getBookingTabOrder()))
        }
        return list
    }

    override fun getTabBarConfig(): Flowable<List<Tab>> {
        // The list is built when this method runs, so the Flowable emits that one snapshot and
        // completes. Later config changes need a new call.
        return Flowable.just(getTabListForConfig())
    }
}
