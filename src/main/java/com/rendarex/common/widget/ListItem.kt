/*
 * Groupie item that shows a nested RecyclerView of child groups, with an optional title and a
 * progress bar that stays visible until the first child is added. Children go into one
 * GroupAdapter that outlives binds. Each bind reads the views from the binding and rebuilds the
 * layout manager, margins, decorations, pager tabs, snap helper and timer. For PAGER style, tabs
 * and scroll position follow each other, and a five-second timer moves forward one item at a time,
 * pausing while the list is touched. unbind disposes the timer, and the next bind starts it again.
 */
package com.rendarex.common.widget

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rendarex.common.R
import com.rendarex.common.databinding.ItemListBinding
import com.rendarex.common.util.ItemSpacingDecoration
import com.rendarex.common.util.ListSpacingDecoration
import com.rendarex.common.util.setVisible
import com.rendarex.data.error.logError
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.garnora.fragment.FragmentWidget
import com.garnora.type.StyleType
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * A null widgetStyle gives a horizontal list with no spacing, tabs or timer; a null snapHelperType
 * attaches no snap helper.
 */
open class ListItem(
    private val widgetStyle: FragmentWidget.Style?,
    private val snapHelperType: SnapHelperType?
) : BindableItem<ItemListBinding>() {

    companion object {

        private const val MARGIN_ZERO = 0
        /**
         * Scale passed to ItemSpacingDecoration for non-pager styles; PAGER_SCALE is passed for
         * pagers.
         */
        private const val CAROUSEL_SCALE = 4
        private const val PAGER_SCALE = 1
        private const val AUTO_SCROLL_INTERVAL = 5
    }

    /**
     * Current timer subscription; startAutoScroll disposes it before making a new one, so at most
     * one timer runs.
     */
    private var disposable: Disposable? = null

    private val isPagerType = widgetStyle?.type == StyleType.PAGER
    /**
     * Created once per ListItem, so children survive when the view is recycled and bound again.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Cold stream: each subscribe starts a new count with its first tick after five seconds,
     * delivered on the main thread so views may be touched; the emitted value is unused.
     */
    private val timerObservable = Flowable.interval(AUTO_SCROLL_INTERVAL.toLong(), TimeUnit.SECONDS)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.toInt() }

    /**
     * Only set for PAGER style; the timer still needs more than one adapter item before it starts.
     */
    private var isAutoScrollEnabled: Boolean = false
    /**
     * View references stay null until the first bind, so calls made earlier skip their view
     * updates.
     */
    private var titleText: TextView? = null
    private var progress: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var tabIndicator: TabLayout? = null

    init {
        if (widgetStyle?.type == StyleType.PAGER) {
            autoScroll()
        }
    }

    /**
     * Adds one tab per call; the indicator is shown only once itemCount is above one.
     */
    private fun addTabIndicators(itemCount: Int) {
        if (!isPagerType) return

        tabIndicator?.run {
            addTab(newTab())
            setVisible(itemCount > 1)
        }
    }

    private fun autoScroll() {
        isAutoScrollEnabled = true
    }

    private fun resetPadding() {
        setMargins(MARGIN_ZERO, MARGIN_ZERO)
    }

    /**
     * Removes every item decoration, last index first so remaining indices stay valid; this lets
     * setupPadding add decorations on each bind without stacking them.
     */
    private fun setMargins(vertical: Int, horizontal: Int) {
        val layoutParams = recyclerView?.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.leftMargin = horizontal
        layoutParams.rightMargin = horizontal
        layoutParams.topMargin = vertical
        layoutParams.bottomMargin = vertical

        recyclerView?.run {
            this.layoutParams = layoutParams

            if (itemDecorationCount > 0) {
                for (i in itemDecorationCount - 1 downTo 0) {
                    removeItemDecorationAt(i)
                }
            }
        }
    }

    /**
     * The listener returns false so the RecyclerView still handles the gesture; down and move
     * pause the timer, and up or cancel restart its five-second countdown.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupAutoScroll() {
        if (isAutoScrollEnabled && adapter.itemCount > 1) {
            startAutoScroll()

            recyclerView?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> stopAutoScroll()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
                    MotionEvent.ACTION_MOVE -> stopAutoScroll()
                }
                false
            }
        }
    }

    /**
     * LIST scrolls vertically, while every other style, including a null one, scrolls
     * horizontally. Clearing scroll listeners drops the pager listener from the previous bind
     * before setupPagerIndicators adds a new one.
     */
    private fun setupLayoutManager() {
        val direction =
            if (widgetStyle?.type == StyleType.LIST) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
        layoutManager = LinearLayoutManager(recyclerView?.context, direction, false)
        recyclerView?.run {
            layoutManager = this@ListItem.layoutManager
            adapter = this@ListItem.adapter
            clearOnScrollListeners()
            isNestedScrollingEnabled = false
        }
    }

    /**
     * LIST always gets ListSpacingDecoration, treating a missing padded flag as false; other
     * styles get ItemSpacingDecoration only when padded is true, with scale 1 for PAGER and 4
     * otherwise.
     */
    private fun setupPadding() {
        recyclerView?.run {
            if (widgetStyle?.type == StyleType.LIST) {
                val spaceSize = context.resources.getDimensionPixelSize(R.dimen.margin_big)
                addItemDecoration(ListSpacingDecoration(spaceSize, widgetStyle?.padded ?: false))
            } else {
                if (widgetStyle?.padded == true) {
                    val space = context.resources.getDimensionPixelSize(R.dimen.padding_normal)
                    val scale = if (StyleType.PAGER == widgetStyle.type) PAGER_SCALE else CAROUSEL_SCALE
                    val spacing = ItemSpacingDecoration(space, space, space, scale)
                    addItemDecoration(spacing)
                }
            }
        }
    }

    /**
     * Two-way link: scrolling selects the tab at the first visible position, and selecting a tab
     * jumps without animation to the same position. bind clears old tab listeners first, so only
     * this one stays.
     */
    private fun setupPagerIndicators() {
        if (widgetStyle?.type == StyleType.PAGER) {
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    layoutManager?.run {
                        val firstItem = findFirstVisibleItemPosition()
                        // getTabAt gives null for a position with no tab, such as -1 when nothing
                        // is visible, so no tab is selected.
                        tabIndicator?.getTabAt(firstItem)?.select()
                    }
                }
            })

            tabIndicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // do nothing
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // do nothing
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        recyclerView?.scrollToPosition(position)
                    }
                }
            })
        }
    }

    /**
     * The fling listener is cleared because attaching a SnapHelper throws while another fling
     * listener is set.
     */
    private fun setupSnapCenter() {
        recyclerView?.onFlingListener = null

        when (snapHelperType) {
            SnapHelperType.PAGER -> PagerSnapHelper().attachToRecyclerView(recyclerView)
            SnapHelperType.GRAVITY_START -> GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView)
            SnapHelperType.GRAVITY_END -> GravitySnapHelper(Gravity.END).attachToRecyclerView(recyclerView)
            null -> {}
        }
    }

    /**
     * Each tick moves to the item after the first fully visible one, or jumps back to 0 at the
     * end. Example: with 3 items and index 2, 3 is not below 3, so it jumps to 0; with nothing
     * fully visible, index -1 smooth-scrolls to 0. Errors are only logged.
     */
    private fun startAutoScroll() {
        stopAutoScroll()

        disposable = timerObservable.subscribe({

            recyclerView?.run recycler@{
                (layoutManager as LinearLayoutManager?)?.run {
                    val index = findFirstCompletelyVisibleItemPosition()
                    adapter?.run {
                        if (index + 1 < itemCount) {
                            this@recycler.smoothScrollToPosition(index + 1)
                        } else {
                            this@recycler.scrollToPosition(0)
                        }
                    }
                }
            }

        }, { logError(it) })
    }

    private fun stopAutoScroll() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    /**
     * Restarting the timer on every add resets its countdown; it starts only once the adapter
     * holds more than one item.
     */
    fun addItem(group: Group) {
        progress?.setVisible(false)
        recyclerView?.invalidateItemDecorations()
        adapter.add(group)
        setupAutoScroll()
        addTabIndicators(adapter.itemCount)
    }

    override fun getLayout(): Int {
        return R.layout.item_list
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    /**
     * Progress is not shown again here; only a later bind or setPlaceHolder does that.
     */
    open fun removeAll() {
        adapter.clear()
        tabIndicator?.removeAllTabs()
        stopAutoScroll()
    }

    /**
     * Before the first bind titleText is null, so the title is dropped and bind does not apply it
     * later.
     */
    open fun setHeader(title: String) {
        if (title.isNotNullOrEmpty()) {
            titleText?.setVisible(true)
            titleText?.text = title
        } else {
            titleText?.setVisible(false)
        }
    }

    open fun setPlaceHolder() {
        progress?.setVisible(true)
    }

    /**
     * resetPadding must run before setupPadding, or the decorations just added would be removed.
     */
    override fun bind(viewBinding: ItemListBinding, position: Int) {
        progress = viewBinding.progress
        recyclerView = viewBinding.recyclerView
        titleText = viewBinding.title
        // Old tab listeners and tabs are cleared so setupPagerIndicators and the loop below do not
        // add duplicates.
        tabIndicator = viewBinding.tabIndicator?.apply {
            setVisible(isPagerType)
            clearOnTabSelectedListeners()
            removeAllTabs()
        }
        // The adapter's items outlive binds, so their tabs are added again.
        repeat(adapter.itemCount) { addTabIndicators(it + 1) }

        setupLayoutManager()
        // Shown only while the adapter is empty.
        progress?.setVisible(adapter.itemCount <= 0)
        resetPadding()
        setupPadding()
        setupPagerIndicators()
        setupSnapCenter()
        // Restarts the timer that unbind stopped.
        setupAutoScroll()
    }

    /**
     * The timer stops first, so it cannot scroll a view that is being recycled.
     */
    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemListBinding>) {
        stopAutoScroll()
        super.unbind(viewHolder)
    }
}
