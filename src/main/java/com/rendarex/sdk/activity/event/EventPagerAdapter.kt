/*
 * Feeds a ViewPager2 with one EventPageFragment per Filter, in list order. It keeps the fragments
 * it creates so callers can reach or refresh a page. addFilters replaces the filter list, drops
 * the stored fragments and rebinds every page. The pager calls createFragment as pages are needed,
 * and each call builds the page from its filter and records it.
 */
package com.rendarex.sdk.activity.event

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.model.EventWidgetType
import com.rendarex.sdk.fragment.events.EventPageFragment

class EventPagerAdapter constructor(fragment: Fragment, private var venueId: String) :
    FragmentStateAdapter(fragment) {

    private var isCategoryEmpty: Boolean = false
    private var filterList = mutableListOf<Filter>()
    /**
     * Fragments are appended in the order createFragment is called, and refreshFavorites looks
     * pages up by position in fragmentsByPosition.
     */
    private var fragments = mutableListOf<EventPageFragment>()
    private val fragmentsByPosition = mutableMapOf<Int, EventPageFragment>()
    private val RESOURCE: String = "events"
    private var EMPTY_CATEGORY: Int = 0
    private fun clearFragments() {
        fragments.clear()
        fragmentsByPosition.clear()
    }

    /**
     * The caller's list is kept and may be changed. An empty list gets one placeholder filter with
     * id EMPTY_CATEGORY (0), a blank title and this venue, so the pager shows one page instead of
     * none. venueId must parse as an Int, or toInt throws.
     */
    fun addFilters(filterList: MutableList<Filter>) {
        clearFragments()

        if (filterList.isEmpty()) {
            filterList.add(
                Filter(
                    EMPTY_CATEGORY,
                    "",
                    RESOURCE,
                    null,
                    venueId = venueId.toInt(),
                    eventWidgetType = EventWidgetType.EVENT,
                    stageId = null
                )
            )
            isCategoryEmpty = true
        } else {
            isCategoryEmpty = false
        }

        this.filterList = filterList
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val filter = filterList[position]

        return EventPageFragment.newInstance(filter).apply {
            // If the pager creates a position again, fragments gains another entry, while
            // fragmentsByPosition keeps only the newest fragment for that position.
            fragments.add(this)
            fragmentsByPosition[position] = this
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getFragments(): MutableList<EventPageFragment> {
        return fragments
    }

    fun getFragment(position: Int): EventPageFragment? = fragmentsByPosition[position]

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun getPageTitle(position: Int): CharSequence? {
        return filterList[position].title
    }

    fun refreshFavorites(position: Int) {
        // Does nothing if the page at this position has not been created since the last
        // addFilters.
        fragmentsByPosition[position]?.onRefresh()
    }

}
