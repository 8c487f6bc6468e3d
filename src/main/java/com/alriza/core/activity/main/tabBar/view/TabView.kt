/*
 * A ConstraintLayout that draws one tab with an icon, a title, active-state colours and an
 * optional count badge. init must run first: it inflates the binding that the isActive setter and
 * positionBadge read, and it sets the tab and the default badge corner. setBadgeCount creates the
 * TabBadgeView on first use, sets its count and pins it to a corner of the container with
 * constraints. Clicks go to listener, which must be set before a tap or the click throws.
 */
package com.alriza.core.activity.main.tabBar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.alriza.core.R
import com.alriza.core.activity.main.tabBar.extensions.icon
import com.alriza.core.databinding.TabLayoutBinding
import com.rendarex.common.util.setColor
import com.rendarex.common.util.setImage
import com.rendarex.common.util.setImageWithGlideCenterCrop
import com.rendarex.data.model.tabbar.BadgePosition
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType

class TabView : ConstraintLayout {

    /**
     * Assigned only in init, so setting isActive before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabLayoutBinding

    lateinit var tab: Tab
    lateinit var badgePosition: BadgePosition

    /**
     * When false, which is the default, selecting a tab hides its badge.
     */
    var showBadgeIfActive: Boolean = false
    var tabBadge: TabBadgeView? = null
    /**
     * Pixel gap between the badge and the container edges. The default of 4 is replaced in init by
     * the tab_badge_margin dimension.
     */
    var badgeMargins = 4

    var listener: Listener? = null

    val type: TabType
        get() = tab.type

    /**
     * An active tab shows its badge only if showBadgeIfActive is true. An inactive tab shows it
     * whenever badgePosition is not NONE. Until setBadgeCount has created tabBadge, the badge
     * calls do nothing.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.tabIcon.setColor(R.color.colorSecondary)
                binding.tabTitle.setColor(R.color.colorSecondary)
                tabBadge?.display(showBadgeIfActive)
            } else {
                binding.tabIcon.setColor(R.color.colorNeutral)
                binding.tabTitle.setColor(R.color.colorNeutral)
                tabBadge?.display(badgePosition != BadgePosition.NONE)
            }
        }// set active state of tab

    interface Listener {

        fun onClickTabView(tab: Tab)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // get tab name from mapped tab string resources
    private fun getTabName() = context.getString(when (tab.type) {
        TabType.DISCOVER -> R.string.tab_discover_title
        TabType.EVENT -> R.string.tab_events_title
        TabType.SOCIAL -> R.string.tab_social_title
        TabType.SHOP -> R.string.tab_shop_title
        TabType.WALLET -> R.string.tab_wallet_title
        TabType.BOOKING -> R.string.tab_booking_title
        TabType.OTHER -> R.string.tab_other_title
        TabType.LINEUP -> R.string.tab_lineup_title
    })

    fun init(tab: Tab) {
        binding = TabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {

            this@TabView.tab = tab

            // set tab icon from `iconUrl` if available, otherwise from the local icon
            tab.iconUrl?.also {
                tabIcon.setImageWithGlideCenterCrop(it)
            } ?: tabIcon.setImage(tab.icon)

            // set the tab title
            tabTitle.text = tab.name ?: getTabName()

            // Only WALLET tabs start with a badge corner. Other tabs start at NONE, so they need a
            // position passed to setBadgeCount.
            badgePosition = if(this@TabView.tab.type == TabType.WALLET) BadgePosition.TOP_RIGHT else BadgePosition.NONE

            // set initial state as not active
            isActive = false

            // register callback to inform owner that this view has been clicked
            setOnClickListener { listener?.onClickTabView(tab) ?: throw NullPointerException("${this@TabView} has no Listener.") }
        }

        // toInt truncates the pixel value, so 4.6 becomes 4.
        badgeMargins = resources.getDimension(R.dimen.tab_badge_margin).toInt()
    }

    /**
     * For example, setBadgeCount(3) on a WALLET tab keeps TOP_RIGHT and pins the badge there.
     * setBadgeCount(3, showBadge = false) stores NONE, which hides the badge. That NONE stays
     * until a later call passes a position.
     */
    fun setBadgeCount(
        count: Int,
        position: BadgePosition? = null,
        showText: Boolean = true,
        showBadge: Boolean = true) {

        // Sets badge visibility: the badge is hidden when showBadge is false
        toggleBadgeVisibility(showBadge, position)

        // initialise the badge if we have not initialised before
        if( tabBadge == null ) tabBadge = TabBadgeView(context).apply {
            // ConstraintSet.connect finds views by id, so the badge needs a unique one.
            id = View.generateViewId()
        }

        // set the badge count
        tabBadge?.setCount(count, showText)

        // position the badge within the tab container
        when( badgePosition ) {
            BadgePosition.TOP_RIGHT -> positionBadge(ConstraintSet.TOP, ConstraintSet.RIGHT)
            BadgePosition.BOTTOM_RIGHT -> positionBadge(ConstraintSet.BOTTOM, ConstraintSet.RIGHT)
            BadgePosition.TOP_LEFT -> positionBadge(ConstraintSet.TOP, ConstraintSet.LEFT)
            BadgePosition.BOTTOM_LEFT -> positionBadge(ConstraintSet.BOTTOM, ConstraintSet.LEFT)
            BadgePosition.NONE -> tabBadge?.visibility = View.GONE
        }
    }

    // position the badge view relative to the edges of the tab container
    private fun positionBadge(vertical: Int, horizontal: Int) {
        binding.apply {
            // Same visibility rule that the isActive setter applies to an inactive tab.
            tabBadge?.display(!isActive || showBadgeIfActive)
            tabContainerLayout.apply {
                // addView throws if the view already has a parent, so the badge is detached first.
                // This lets repeated calls re-add it.
                removeView(tabBadge)
                addView(tabBadge)
            }
            ConstraintSet().apply {
                // Cloning keeps the existing constraints of the container's other children, so
                // applyTo changes only the badge's anchors.
                clone(tabContainerLayout)
                tabBadge?.let {
                    connect(it.id, vertical, ConstraintSet.PARENT_ID, vertical, badgeMargins)
                    connect(it.id, horizontal, ConstraintSet.PARENT_ID, horizontal, badgeMargins)
                    applyTo(tabContainerLayout)
                }
            }
        }
    }

    // toggles the visibility of the badge
    private fun toggleBadgeVisibility(showBadge: Boolean, position: BadgePosition?) {
        if (showBadge) {
            // A null position keeps the earlier corner.
            position?.let { badgePosition = it }
        } else {
            badgePosition = BadgePosition.NONE
        }
    }
}
