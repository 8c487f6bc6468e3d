/*
 * Horizontal tab bar built from TabView children. init turns Tab models into ordered TabViews
 * through TabUtils, rebuilds the layout only when the sequence of types changes, and reselects a
 * tab. A tap on a TabView comes back through onClickTabView into changeTab, which marks the chosen
 * view active and sends its Tab to the listener, or reports a repeat tap through
 * onClickCurrentTab. currentState holds the selected type across rebuilds, and badge counts go to
 * the first TabView of a type.
 */
package com.alriza.core.activity.main.tabBar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alriza.core.R
import com.alriza.core.activity.main.utils.TabUtils
import com.rendarex.data.model.tabbar.BadgePosition
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType
import timber.log.Timber

class TabBarView : ConstraintLayout, TabView.Listener {

    /**
     * TabViews in the order TabUtils returned them; hasTab, changeTab, badge updates and position
     * lookups all read this list.
     */
    var tabList: ArrayList<TabView> = ArrayList()
    var currentState: TabType? = null

    interface Listener {
        fun onClickTabView(tab: Tab)
        fun onClickCurrentTab(tabType: TabType)
    }

    var listener: Listener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.style.TabBar) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Gives each TabView a fresh id, adds it, and routes its clicks to this bar. Two or more views
     * form a spread horizontal chain with equal weights of 1.0, one view is pinned to both parent
     * sides, and an empty list gets no horizontal constraints. Every view is stretched from top to
     * bottom with zero margin.
     */
    private fun addTabsToLayout(tabs: List<TabView>) {
        val viewIds = mutableListOf<Int>()
        val weights = mutableListOf<Float>()
        tabs.forEach {
            it.id = View.generateViewId()
            viewIds.add(it.id)
            weights.add(1.0f)
            addView(it)
            it.listener = this@TabBarView
        }

        val constraints = ConstraintSet()
        constraints.clone(this)

        if (viewIds.size > 1) {
            constraints.createHorizontalChain(
                ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                viewIds.toIntArray(), //tabList ids
                weights.toFloatArray(), //weights,
                ConstraintSet.CHAIN_SPREAD
            )
        } else {
            viewIds.firstOrNull()?.apply {
                constraints.connect(this, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraints.connect(this, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            }
        }

        viewIds.forEach {
            constraints.connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraints.connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        }

        constraints.applyTo(this)
    }

    private fun currentTabClicked(tabType: TabType) {
        listener?.onClickCurrentTab(tabType)
    }

    private fun resetTabbar() {
        this.removeAllViews()
    }

    fun hasTab(type: TabType): Boolean {
        return tabList.any { it.type == type }
    }

    /**
     * Unknown types are logged and ignored, and choosing the current type counts as a repeat tap.
     * Otherwise currentState is set first, only TabViews whose tab has that type become active,
     * and the listener gets that Tab.
     */
    fun changeTab(newTabType: TabType) {
        if (!hasTab(newTabType)) {
            Timber.e("Can't select tab $newTabType. This TabBarView doesn't have a tab with this type")
            return
        }
        if (currentState == newTabType) {
            currentState?.let { currentTabClicked(it) }
        } else {
            currentState = newTabType
            lateinit var currentTab: Tab
            tabList.forEach {
                if (it.tab.type == newTabType) {
                    it.isActive = true
                    currentTab = it.tab
                } else {
                    it.isActive = false
                }
            }
            listener?.let {
                it.onClickTabView(currentTab)
            }
        }
    }

    /**
     * Positions outside tabList throw IndexOutOfBoundsException.
     */
    fun getTabAtPosition(position: Int): TabView = tabList[position]

    fun getFirstTab(): TabView = getTabAtPosition(0)

    fun init(tabs: List<Tab>, tabBarViewListener: Listener, tabToOpen: TabType? = null) {
        val newTabViewList = TabUtils.getOrderedTabViewListFromTabs(context, tabs)
        // Tabs count as different when the sizes differ or any position holds another type, so
        // [EVENT, SHOP] versus [SHOP, EVENT] is a change. Once the sizes differ, the ||
        // short-circuits, so newTabViewList is never indexed past its end.
        var isDifferentTabs = tabList.size != newTabViewList.size

        tabList.onEachIndexed { index, tabView ->
            isDifferentTabs = isDifferentTabs || tabView.type != newTabViewList[index].type
        }

        this@TabBarView.isClickable = true
        this@TabBarView.listener = tabBarViewListener

        // The previous selection wins over tabToOpen, which wins over the first tab. currentState
        // is cleared so changeTab treats the choice as new and notifies the listener instead of
        // reporting a repeat tap. If the previous type is missing from the new tabs, changeTab
        // logs it and nothing is selected. Selection happens before the views are added to the
        // layout.
        if (isDifferentTabs || tabList.isEmpty()) {
            resetTabbar()
            tabList = TabUtils.getOrderedTabViewListFromTabs(context, tabs)
            val previousState = currentState
            currentState = null
            changeTab(previousState ?: tabToOpen ?: getFirstTab().type)
            addTabsToLayout(tabList)
        }
    }

    /**
     * Taps from TabViews go through changeTab, so active marking and repeat detection apply to
     * them as well.
     */
    override fun onClickTabView(tab: Tab) {
        changeTab(tab.type)
    }

    /**
     * Unknown types are ignored, and if several views share a type, only the first gets the badge.
     */
    fun setCountTabBadge(count: Int, type: TabType, position: BadgePosition, showText: Boolean = true, showBadge: Boolean = true) {
        if (hasTab(type)) {
            tabList.first { it.type == type }.setBadgeCount(count, position, showText, showBadge)
        }
    }
}
