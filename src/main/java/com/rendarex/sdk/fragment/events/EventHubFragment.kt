/*
 * Hosts the events screen, a ViewPager2 whose pages depend on the tab type passed in the
 * arguments. FESTIVAL gets a lineup page and a schedule page and shows the festival switcher,
 * while any other type gets one events page and hides the switcher. The binding exists only
 * between onCreateView and onDestroyView. onViewCreated must read the tab type, then create the
 * adapter, then call addFragments. The lineup and schedule tab buttons move the pager and refresh
 * favourites on the page that becomes visible.
 */
package com.rendarex.sdk.fragment.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.rendarex.common.util.setVisible
import com.rendarex.data.model.EventTabType
import com.rendarex.data.model.EventWidgetType
import com.rendarex.data.util.putEnum
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.EventFragmentAdapter
import com.rendarex.sdk.databinding.FragmentEventHubBinding
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class EventHubFragment : BaseScreenFragment() {

    override val screenType: ScreenType
        get() = ScreenType.events

    /**
     * These child fragments are created once, when the hub is constructed. The same instances go
     * into the adapter and receive scrollToTop and refreshFavorites.
     */
    private val scheduleFragment = ScheduleBuilderFragment.newInstance()
    private val eventsFragment = EventsFragment.newInstance(EventWidgetType.EVENT)
    private val lineupFragment = EventsFragment.newInstance(EventWidgetType.LINEUP)

    private lateinit var eventFragmentAdapter: EventFragmentAdapter
    private lateinit var eventTabType : EventTabType
    private var _eventBinding: FragmentEventHubBinding? = null

    companion object {

        /**
         * Holds a single space character and is used as the blank toolbar title.
         */
        private const val EMPTY_STRING = " "

        /**
         * These tag strings are set on the toolbar views in onViewCreated.
         */
        private const val SCHEDULE_SELECTOR_DAY = "schedule_selector_day"

        private const val SCHEDULE_CURRENT_DAY = "schedule_current_day"

        private const val SEARCH_BUTTON = "search_button"

        private const val EVENT_TAB_TYPE = "event_tab_type"

        fun newInstance(eventTabType: EventTabType): EventHubFragment {
            return EventHubFragment().apply{
                arguments = Bundle().apply {
                    // onViewCreated reads this key back with getInt and uses the result as an
                    // index into EventTabType.values().
                    putEnum(EVENT_TAB_TYPE, eventTabType)
                }
            }
        }
    }

    private fun addFragments() {
        val viewPager: ViewPager2 = getEventBinding().pager
        // Only FESTIVAL builds the two-page pager; every other tab type falls through to the
        // standard single page.
        when (eventTabType) {
            EventTabType.FESTIVAL -> {
                viewPager.adapter = initializeFestivalEvents()
            }
            else -> viewPager.adapter = initializeStandardEvents()
        }
    }

    /**
     * The !! throws a NullPointerException if this is called before onCreateView or after
     * onDestroyView.
     */
    private fun getEventBinding() = _eventBinding!!

    private fun initializeFestivalEvents(): EventFragmentAdapter {
        firebaseManager.logLineUpTabView()
        // The order of these calls sets the page indices: lineup is 0 and schedule is 1.
        // setPagerTab and onTabClickedAgain depend on those indices.
        eventFragmentAdapter.addFragment(lineupFragment)
        eventFragmentAdapter.addFragment(scheduleFragment)

        getEventBinding().festivalSwitcherLayout.setVisible(true)
        return eventFragmentAdapter
    }

    private fun initializeStandardEvents(): EventFragmentAdapter {
        firebaseManager.logEventTabView()
        eventFragmentAdapter.addFragment(eventsFragment)

        getEventBinding().festivalSwitcherLayout.setVisible(false)
        return eventFragmentAdapter
    }

    override fun initObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        _eventBinding = FragmentEventHubBinding.inflate(inflater, container, false)
        return getEventBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // lives on.
        _eventBinding = null
    }

    override fun onPause() {
        super.onPause()
        getEventBinding().extendedFABEvent.clearAnimation()
    }

    override fun onTabClickedAgain() {
        when(eventTabType) {
            // STANDARD has only the events page; every other type resets to the lineup page.
            EventTabType.STANDARD -> eventsFragment.scrollToTop()
            else -> {
                // if viewing the line up (open by default) and press tab, scroll to the top.
                lineupFragment.scrollToTop()
                getEventBinding().pager.setCurrentItem(0, true) //switch the view pager back to the line up page
            }
        }
        expandToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyTitle()
        arguments?.let{
            // Bundle.getInt returns 0 for a missing key. A negative value falls back to STANDARD.
            // If arguments is null, eventTabType stays uninitialised and addFragments would throw,
            // so the fragment should be built through newInstance.
            val i = it.getInt(EVENT_TAB_TYPE)
            eventTabType = if (i >= 0) {
                EventTabType.values()[i]
            } else EventTabType.STANDARD
        }

        with(getEventBinding()) {
            pager.requestDisallowInterceptTouchEvent(true)
            extendedFABEvent.setup(resources.getString(R.string.extended_nav_event_screen))

            // The adapter must exist before addFragments, because both initialise methods add
            // pages to it.
            eventFragmentAdapter = EventFragmentAdapter(this@EventHubFragment)
            addFragments()

            scheduleDaySelector.tag = SCHEDULE_SELECTOR_DAY
            scheduleCurrentDay.tag = SCHEDULE_CURRENT_DAY
            searchButton.tag = SEARCH_BUTTON

            // The lineup tab starts selected to match pager page 0.
            lineUpTab.isSelected = true
            lineUpTab.setOnClickListener { setPagerTab(true) }

            scheduleBuilderTab.setOnClickListener { setPagerTab(false) }

            (activity as AppCompatActivity?)?.run {
                // The toolbar becomes the action bar with its default title hidden; titles go into
                // toolbarTitle or the collapsing toolbar instead.
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * The canvas module's LargeHeaders flag decides whether the title goes to the collapsing
     * toolbar or the normal app bar.
     */
    override fun setUpToolbar(title: String?) {
        //check large or small headers should be used
        if (resources.getBoolean(com.garnora.canvas.R.bool.LargeHeaders)) {
            setCollapsingToolbar(
                title,
                getEventBinding().toolbarTitle,
                getEventBinding().collapsingToolbar
            )
        } else {
            setNormalToolbar(
                title,
                getEventBinding().appBarLayout,
                getEventBinding().toolbarTitle
            )
        }
    }

    /**
     * Blanks the title when the view is created, using the same large/small header split as
     * setUpToolbar.
     */
    private fun setEmptyTitle() {
        //check large or small headers should be used
        if (resources.getBoolean(R.bool.LargeHeaders)) {
            getEventBinding().collapsingToolbar.title = EMPTY_STRING
        } else {
            getEventBinding().toolbarTitle.text = EMPTY_STRING
        }
    }

    /**
     * lineUp true selects page 0, shows search and hides the day selector; false selects page 1
     * and does the reverse.
     */
    private fun setPagerTab(lineUp: Boolean) {
        with(getEventBinding()) {
            lineUpTab.isSelected = lineUp
            searchButton.setVisible(lineUp)
            scheduleDaySelector.setVisible(!lineUp)
            scheduleBuilderTab.isSelected = !lineUp
        }
        // Passing true makes the pager smooth-scroll to the chosen page.
        getEventBinding().pager.setCurrentItem(if (lineUp) 0 else 1, true)
        if (lineUp) {
            lineupFragment.refreshFavorites()
        } else {
            scheduleFragment.refreshFavorites()
        }
    }
}
