/*
 * Builds and finds the fragments behind the main screen's tab bar, and orders tabs and their views
 * by each tab's position. Each TabType maps to one fragment class: getFragmentFor makes a new
 * instance and findFragmentFor looks for one already held by a FragmentManager. The EVENT and
 * LINEUP types share EventHubFragment and differ only in the EventTabType passed when it is
 * created. getOrderedTabViewListFromTabs sorts through orderTabList, then builds and initialises
 * one TabView per tab in that order.
 */
package com.alriza.core.activity.main.utils

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alriza.core.activity.main.tabBar.view.TabView
import com.rendarex.data.model.EventTabType
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.sdk.fragment.events.EventHubFragment
import com.garnora.canvas.presentation.mainScreens.tabs.DiscoveryFragment
import com.garnora.canvas.presentation.mainScreens.tabs.MyBookingsFragment
import com.garnora.canvas.presentation.mainScreens.tabs.OtherFragment
import com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment
import com.garnora.canvas.presentation.mainScreens.tabs.SocialFragment
import com.garnora.canvas.presentation.mainScreens.tabs.WalletFragment

import java.util.ArrayList

object TabUtils {
    /**
     * Returns the first fragment in the manager that is an instance of the tab's class, or null if
     * none is attached.
     */
    fun findFragmentFor(tabType: TabType, fragmentManager: FragmentManager): Fragment? {
        val clazz = when (tabType) {
            TabType.DISCOVER -> DiscoveryFragment::class.java
            // Both types look for the same class, so a search for LINEUP can return a fragment
            // created for EVENT, and the reverse.
            TabType.EVENT, TabType.LINEUP -> EventHubFragment::class.java
            TabType.SOCIAL -> SocialFragment::class.java
            TabType.SHOP -> ShopFragment::class.java
            TabType.WALLET -> WalletFragment::class.java
            TabType.BOOKING -> MyBookingsFragment::class.java
            TabType.OTHER -> OtherFragment::class.java
        }
        return fragmentManager.fragments.find { clazz.isInstance(it) }
    }

    /**
     * Delegates to the TabType overload, so each call builds a fresh fragment.
     */
    fun getFragmentFor(tab: Tab): Fragment {
        return getFragmentFor(tab.type)
    }

    fun getOrderedTabViewListFromTabs(context: Context, tabList: List<Tab>): ArrayList<TabView> {
        val tabsViewList = arrayListOf<TabView>()
        for (tab in orderTabList(tabList)) {
            val tabView = TabView(context)
            tabView.init(tab)
            tabsViewList.add(tabView)
        }
        return tabsViewList
    }

    fun orderTabList(tabList: List<Tab>): List<Tab> {
        // The sort is stable, so tabs with equal positions keep their input order; the input list
        // is left unchanged.
        return tabList.sortedWith { t1, t2 -> compareValues(t1.position, t2.position) }
    }

    fun getFragmentFor(tabType: TabType): Fragment {
        return when (tabType) {
            TabType.DISCOVER -> DiscoveryFragment.newInstance()
            // EVENT and LINEUP build the same fragment class, told apart only by this argument.
            TabType.EVENT -> EventHubFragment.newInstance(EventTabType.STANDARD)
            TabType.LINEUP -> EventHubFragment.newInstance(EventTabType.FESTIVAL)
            TabType.SOCIAL -> SocialFragment.newInstance()
            TabType.SHOP -> ShopFragment.newInstance()
            TabType.WALLET -> WalletFragment.newInstance()
            TabType.BOOKING -> MyBookingsFragment.newInstance()
            TabType.OTHER -> OtherFragment.newInstance()
        }
    }
}
