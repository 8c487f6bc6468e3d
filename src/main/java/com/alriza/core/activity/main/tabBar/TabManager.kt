/*
 * Turns tab-bar clicks into fragment swaps inside one container. As a TabBarView.Listener it
 * receives the selected Tab, publishes it on currentTab, gets the tab's fragment from TabUtils,
 * and replaces the container content only when that fragment has no tag. The delegate must be set
 * before a tab is selected, or selection throws NullPointerException. currentFrag keeps the last
 * fragment placed in the container, so repeat clicks and refreshCurrentTab act on it. The
 * companion maps deep-link names to TabType values.
 */
package com.alriza.core.activity.main.tabBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alriza.core.activity.main.tabBar.view.TabBarView
import com.alriza.core.activity.main.utils.TabUtils
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenInterface
import io.reactivex.subjects.BehaviorSubject

class TabManager(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : TabBarView.Listener {
    var delegate: TabManagerListener? = null
    /**
     * BehaviorSubject replays the latest Tab to each new subscriber; it is emitted before the
     * swap, so observers see the tab even when the swap is skipped.
     */
    val currentTab: BehaviorSubject<Tab> = BehaviorSubject.create<Tab>()
    private var currentFrag: Fragment? = null

    private fun showFragment(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(containerId, fragment)
        // commitAllowingStateLoss lets the swap run after the host's state was saved, and
        // executePendingTransactions applies it at once, so the delegate is called only after the
        // fragment is in place.
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    private fun refreshFragment(fragment: Fragment) {
        // Fragments that don't implement BaseScreenInterface are skipped without error.
        if (fragment is BaseScreenInterface) {
            fragment.refreshWidgets()
        }
    }

    private fun switchToTab(tab: Tab) {
        currentTab.onNext(tab)
        val fragment = TabUtils.getFragmentFor(tab)
        // a fragment with a tag is already shown
        if (fragment.tag == null) {
            showFragment(fragment)
            // currentFrag changes only here, so it stays the last fragment actually placed, not a
            // tagged one returned by TabUtils.
            currentFrag = fragment
        }
        // A present delegate returns Unit, which is non-null, so the elvis branch runs only when
        // delegate is null.
        delegate?.tabManagerDidShowFragment(tab, fragment)
            ?: throwNoDelegate(tab)
    }

    private fun throwNoDelegate(tab: Tab) {
        throw NullPointerException("Can't select tab ${tab.type}. No listener has been set to the TabManager")
    }

    override fun onClickTabView(tab: Tab) {
        switchToTab(tab)
    }

    override fun onClickCurrentTab(tabType: TabType) {
        // Does nothing before any fragment was shown; after that, a missing delegate throws.
        currentFrag?.let {
            delegate?.onTabClickedAgain(it)
                ?: throw NullPointerException("Can't call onTabClickedAgain $currentFrag. No listener has been set to the TabManager")
        }
    }

    /**
     * Both "lineup" and "events" give TabType.EVENT, and TabType.LINEUP is never returned; any
     * other name, such as "home", gives null.
     */
    fun getTabTypeForDeepLink(name: String): TabType? {
        return when (name) {
            SOCIAL_TAB_NAME -> TabType.SOCIAL
            WALLET_TAB_NAME -> TabType.WALLET
            DISCOVER_TAB_NAME -> TabType.DISCOVER
            LINE_UP_TAB_NAME, EVENT_TAB_NAME -> TabType.EVENT
            SHOP_TAB_NAME -> TabType.SHOP
            BOOKINGS_TAB_NAME -> TabType.BOOKING
            OTHER_TAB_NAME -> TabType.OTHER
            else -> null
        }
    }

    interface TabManagerListener {
        fun tabManagerDidShowFragment(tab: Tab, fragment: Fragment)
        fun onTabClickedAgain(fragment: Fragment)
    }

    fun refreshCurrentTab() {
        currentFrag?.let {
            refreshFragment(it)
        }
    }

    fun refreshTab(tabType: TabType) {
        // A null result from TabUtils ends the call with no refresh, so asking for a tab that has
        // no fragment is harmless.
        val fragment = TabUtils.findFragmentFor(tabType, fragmentManager) ?: return
        refreshFragment(fragment)
    }

    companion object {
        const val OTHER_TAB_NAME = "other"
        const val SOCIAL_TAB_NAME = "social"
        const val WALLET_TAB_NAME = "account"
        const val BOOKINGS_TAB_NAME = "mybookings"
        const val DISCOVER_TAB_NAME = "info"
        const val EVENT_TAB_NAME = "events"
        const val LINE_UP_TAB_NAME = "lineup"
        const val SHOP_TAB_NAME = "shop"

        /**
         * Checks the same eight names getTabTypeForDeepLink recognizes, so it is true exactly when
         * that method returns non-null; null input gives false.
         */
        fun isOneOfMainTabs(deeplink: String?): Boolean {
            return deeplink == DISCOVER_TAB_NAME ||
                    deeplink == EVENT_TAB_NAME ||
                    deeplink == SHOP_TAB_NAME ||
                    deeplink == SOCIAL_TAB_NAME ||
                    deeplink == WALLET_TAB_NAME ||
                    deeplink == LINE_UP_TAB_NAME ||
                    deeplink == BOOKINGS_TAB_NAME ||
                    deeplink == OTHER_TAB_NAME
        }
    }
}
