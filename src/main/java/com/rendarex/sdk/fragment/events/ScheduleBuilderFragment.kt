/*
 * Shows one day of the line-up on an hour grid, with a column of stage titles beside the rows of
 * event blocks. onViewCreated binds a new presenter and asks it for the venue's line-up. addEvents
 * keeps every event and asks for the days of the events that have a category. addCategories then
 * chooses the day and hands it to the presenter, and setupHourLines and showEvents are the view
 * calls that draw a day. Picking a day in the filter dialog presents it again from the stored
 * events, without reloading. The heart state is stored so that a menu created later still shows
 * it.
 */
package com.rendarex.sdk.fragment.events

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.client.model.v2.response.ScheduleEvent
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.ScheduleDateAdapter
import com.rendarex.sdk.adapter.ScheduleTitleAdapter
import com.rendarex.sdk.databinding.FragmentScheduleBuilderBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.schedule.DaySelectionFragment
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.view.event.EventItemListener
import com.rendarex.sdk.view.event.startEventDetailActivity

/**
 * The schedule builder: one day (event category) of the line-up laid out on a time line, one row
 * per stage. Events are added to the user's schedule with their heart; the filter button picks
 * the day.
 */
class ScheduleBuilderFragment : CliveFragment(), ScheduleBuilderView, EventItemListener,
    EventFragmentWithFavorites, DaySelectionFragment.OnCategorySelectListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; calls that can arrive after the
     * view is gone read this field instead of binding, which would throw.
     */
    private var _binding: FragmentScheduleBuilderBinding? = null
    private val binding get() = _binding!!

    private lateinit var presenter: ScheduleBuilderPresenter
    /**
     * The full list from the last addEvents, uncategorised events included; each day is presented
     * from this list.
     */
    private var events: List<Event> = emptyList()
    private var categories: List<String> = emptyList()
    /**
     * Index into categories; it survives reloads and is reset to 0 when a new list is too short
     * for it.
     */
    private var selectedCategory = 0
    private var favouritesItem: MenuItem? = null
    /**
     * animateHeart and unfillHeart can run before the menu exists, so their state is kept here and
     * applied when the menu is created.
     */
    private var hasFavourites = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleBuilderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewTitles.layoutManager = LinearLayoutManager(context)
        // A new presenter is made for each view, bound here and unbound in onDestroyView.
        presenter = ScheduleBuilderPresenter(EventAction.SCHEDULE)
        presenter.bindView(this)
        setProgressVisible(true)
        presenter.presentPager(preferences.getSelectedVenueId().toInt())
        presenter.listenToFavoriteListChanges()
    }

    override fun onDestroyView() {
        presenter.unBindView()
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_event, menu)
        menu.findItem(R.id.action_league_table)?.isVisible = false
        favouritesItem = menu.findItem(R.id.action_favourites)
        // Replays heart state that arrived before the menu did.
        if (hasFavourites) animateHeart() else unfillHeart()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Until categories arrive the filter item does nothing here and falls through to super.
        if (item.itemId == R.id.action_filter && categories.isNotEmpty()) {
            DaySelectionFragment.newInstance(ArrayList(categories)).apply {
                setCategorySelectListener(this@ScheduleBuilderFragment)
            }.show(parentFragmentManager, DAY_SELECTION_TAG)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Reloads the line-up, so the hearts follow favourites changed on other tabs. */
    fun refreshFavorites() {
        // Skips the reload before the presenter exists or after the view is destroyed.
        if (::presenter.isInitialized && _binding != null) {
            presenter.presentPager(preferences.getSelectedVenueId().toInt())
        }
    }

    override fun onCategorySelected(index: Int) {
        selectedCategory = index
        presentSelectedDay()
    }

    private fun presentSelectedDay() {
        // With no categories, or an index out of range, nothing is presented and the title is left
        // unchanged.
        categories.getOrNull(selectedCategory)?.let { category ->
            activity?.title = category
            presenter.presentDay(category, events)
        }
    }

    override fun addCategories(categories: List<String>) {
        this.categories = categories
        // Example: if day 3 was chosen and the reload brings only 2 days, the first day is shown
        // instead.
        if (selectedCategory !in categories.indices) selectedCategory = 0
        presentSelectedDay()
    }

    override fun addEvents(allEvents: List<Event>) {
        events = allEvents
        // Events without a category can't be placed on a day.
        presenter.getCategories(allEvents.filter { it.category != null })
    }

    override fun animateHeart() {
        hasFavourites = true
        favouritesItem?.let { animateHeart(it) }
    }

    override fun unfillHeart() {
        hasFavourites = false
        favouritesItem?.let { unfillHeart(it) }
    }

    override fun isDeviceSetToTwentyFourHourFormat(): Boolean = DateFormat.is24HourFormat(requireContext())

    override fun setProgressVisible(isVisible: Boolean) {
        _binding?.scheduleBuilderProgress?.setVisible(isVisible)
    }

    /**
     * One label per hour, spaced like the event blocks of ScheduleDateAdapter (an hour is four
     * fifths of the screen width). Hours past 23 are the small hours of the next day.
     */
    override fun setupHourLines(startTime: Int, endTime: Int, isDeviceFormattedForTime: Boolean) {
        // Returns if the view is gone; otherwise clears the previous day's labels before drawing.
        val layout = _binding?.timeSectorLayout ?: return
        layout.removeAllViews()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Example: a 1080 px wide screen gives 864 px per hour. If there is no activity, the
        // metrics stay zero, and every label gets zero width and zero margin.
        val hourWidth = metrics.widthPixels * 4 / 5
        // The range includes endTime. Example: startTime 20 and endTime 26 give seven labels,
        // 20:00 through 02:00, with left margins from 0 to 6 hour widths.
        for (hour in startTime..endTime) {
            val label = TextView(context).apply {
                text = formatHour(hour % 24, isDeviceFormattedForTime)
                layoutParams = FrameLayout.LayoutParams(hourWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { leftMargin = (hour - startTime) * hourWidth }
            }
            layout.addView(label)
        }
    }

    /**
     * Examples: 9 gives "09:00" in 24-hour mode; in 12-hour mode 0 gives "12 AM", 12 gives "12 PM"
     * and 13 gives "1 PM".
     */
    private fun formatHour(hour: Int, twentyFourHours: Boolean): String =
        if (twentyFourHours) String.format("%02d:00", hour)
        else "${if (hour % 12 == 0) 12 else hour % 12} ${if (hour < 12) "AM" else "PM"}"

    override fun showError(message: String) {
        setProgressVisible(false)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showEvents(eventList: List<List<ScheduleEvent>>, startTime: Int) {
        val binding = _binding ?: return
        // Stages with no events are dropped. Both adapters get this same filtered list, so the
        // title rows line up with the event rows.
        val stages = eventList.filter { it.isNotEmpty() }
        binding.recyclerView.adapter = ScheduleDateAdapter(stages, startTime, parentFragmentManager, this)
        binding.recyclerViewTitles.adapter = ScheduleTitleAdapter(stages)
    }

    override fun onClickItem(eventId: Int, event: Event?) {
        startEventDetailActivity(eventId, event)
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        // The login result comes back through onActivityResult.
        askForLogin(event.id, event.title, eventTime)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from a login started by a heart: the event is saved unless it already was, and the
        // favourites listener then updates the hearts.
        val eventId = data?.getIntExtra("eventId", 0) ?: return
        // When no data comes back, the method returns before this check; a result without the
        // extra gives event id 0.
        if (requestCode == LOGIN_SAVED_EVENT && preferences.isUserLoggedIn()) {
            // The favourite check is asynchronous, and its disposable is tied to autoDisposable.
            // The toggle runs only when the event is not already a favourite, because on a saved
            // event it would remove it.
            autoDisposable.add(presenter.checkIsFavorite(eventId) {
                if (!it) presenter.favoriteManager.toggleFavorite(eventId, EventAction.GOING, EventActionType.E_TICKET)
            })
        }
    }

    companion object {
        private const val DAY_SELECTION_TAG = "day_selection"
        private const val LOGIN_SAVED_EVENT = 120

        fun newInstance(): ScheduleBuilderFragment = ScheduleBuilderFragment()
    }
}
