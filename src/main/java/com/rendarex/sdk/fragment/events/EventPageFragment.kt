/*
 * onCreate turns the arguments into a Filter and makes a presenter that outlives the fragment's
 * views. onViewCreated binds that presenter and loads the first page. The presenter answers
 * through the EventPageView callbacks: getEvents and getFixture append rows to eventAdapter,
 * clearListView empties it, and setLoading and the show methods switch between the progress, empty
 * and list views. A swipe, a ForceRefresh on RxBus or a new view all go through onRefresh, while
 * the scroll listener asks for further pages. A heart tapped while logged out returns through
 * onActivityResult, which records pendingFavouriteEventId and asks the presenter before
 * presentFavorite toggles the row.
 */
package com.rendarex.sdk.fragment.events

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnora.canvas.presentation.views.FixtureItem
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.QueryFilter
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.EventWidgetType
import com.rendarex.data.util.getEnum
import com.rendarex.data.util.putEnum
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentEventsPageBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.view.event.EventItemView
import com.rendarex.sdk.view.event.FavoriteItemListener
import com.rendarex.sdk.view.event.LineupLayoutItem
import com.rendarex.sdk.view.event.startEventDetailActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * One page of the event list: the events (or fixtures) of one category filter, or, on the
 * favourites page, the events the user saved. Pulls to refresh, loads the next page at the end of
 * the list, and opens an event's detail on a tap.
 */
class EventPageFragment : CliveFragment(), EventPageView, FavoriteItemListener, EventFragmentWithFavorites,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the inject call in onCreate; used to log a tapped event.
     */
    @Inject
    lateinit var firebaseManager: FirebaseManager

    private var _binding: FragmentEventsPageBinding? = null
    /**
     * Throws while no view exists, so code that may run without a view reads _binding with ?.
     * instead.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: EventPagePresenter
    /**
     * Created with the fragment, not the view, so it outlives a destroyed view; onDestroyView
     * clears it so the next view starts empty.
     */
    private val eventAdapter = GroupAdapter<GroupieViewHolder>()

    private var filter: Filter? = null
    private var eventWidgetType = EventWidgetType.EVENT
    private var isFavouritePage = false
    /**
     * Set by setLoading and read by the scroll listener, so no second page request goes out while
     * one runs.
     */
    private var isLoading = false
    /**
     * Set in onActivityResult after a login and consumed once by presentFavorite.
     */
    private var pendingFavouriteEventId: Int? = null

    /**
     * Handed to each event or lineup row as the row is created.
     */
    override var displayItems: MutableList<DisplayResponseItem>? = null

    /** The resource of this page's filter ("events" or "fixtures"); null on the favourites page. */
    val eventResource: String? get() = filter?.resource

    /** The category title and id of this page, for the list-view analytics. */
    val eventCategory: Pair<String?, Int?> get() = filter?.title to filter?.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads firebaseManager.
        RendaRex.getComponent().inject(this)
        arguments?.let { args ->
            eventWidgetType = args.getEnum(ARG_WIDGET_TYPE, EventWidgetType.EVENT)
            isFavouritePage = args.getBoolean(ARG_FAVOURITE_PAGE)
            // Only newInstance(filter) stores a venue id, so on the favourites page filter stays
            // null.
            if (args.containsKey(ARG_VENUE_ID)) {
                // newInstance stores -1 for a null id or stage id, because a Bundle int cannot be
                // null; takeIf turns any negative value back into null. Example: a null stageId is
                // stored as -1 and read back as null.
                filter = Filter(
                    id = args.getInt(ARG_ID, -1).takeIf { it >= 0 },
                    title = args.getString(ARG_TITLE),
                    resource = args.getString(ARG_RESOURCE),
                    queryFilters = args.getParcelableArrayList(ARG_QUERY_FILTERS),
                    venueId = args.getInt(ARG_VENUE_ID),
                    eventWidgetType = eventWidgetType,
                    stageId = args.getInt(ARG_STAGE_ID, -1).takeIf { it >= 0 }
                )
            }
        }
        // Built here rather than with the view; onViewCreated binds it and onDestroyView unbinds
        // it.
        presenter = EventPagePresenter(isFavouritePage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a local so that the scroll listener can ask it for the last visible row.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.eventsList.layoutManager = layoutManager
        binding.eventsList.adapter = eventAdapter
        binding.eventsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows and no request is running.
                val page = filter ?: return
                // A page whose filter has no id never loads further pages.
                val categoryId = page.id ?: return
                // Only downward scrolls count. With 20 rows, a last visible position of 19
                // satisfies 19 >= 20 - 1 and asks for more.
                if (!isLoading && dy > 0 && layoutManager.findLastVisibleItemPosition() >= eventAdapter.itemCount - 1) {
                    presenter.getNextItems(categoryId, page.queryFilters, page.resource)
                }
            }
        })
        binding.contentLayout.setOnRefreshListener(this)
        // Set up once per view with the generic icon and text; showEmptyView only makes it
        // visible.
        binding.eventEmptyView.bind(R.drawable.ic_empty_generic, true, getString(R.string.empty), null)

        // Bound before the first onRefresh so that the presenter's answers reach this view.
        presenter.bindView(this)
        // Refresh requests from elsewhere arrive on RxBus. Observing on the main thread lets
        // onRefresh touch the views.
        autoDisposable.add(
            RxBus.listen(ForceRefresh::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRefresh() }
        )
        // Every new view loads from the first page, since the adapter was cleared when the last
        // view was destroyed.
        onRefresh()
    }

    override fun onDestroyView() {
        // Unbinding first stops presenter callbacks before the rows and the binding go away.
        presenter.unBindView()
        eventAdapter.clear()
        _binding = null
        super.onDestroyView()
    }

    /** Reloads the page from its first page; the favourites page follows its own stream. */
    override fun onRefresh() {
        val page = filter
        when {
            // With no filter there is nothing to load here, so only the spinner is stopped.
            page == null -> _binding?.contentLayout?.isRefreshing = false
            // A lineup page on the events resource loads by title (empty when missing), stage and
            // venue. Every other case, fixtures included, goes through updateEvents.
            page.eventWidgetType == EventWidgetType.LINEUP && page.resource == RESOURCE_EVENTS ->
                presenter.updateLineupEvents(page.title ?: "", page.stageId, page.venueId)
            else -> presenter.updateEvents(page.id, page.queryFilters, page.resource, page.venueId)
        }
    }

    fun forceScrollToTop() {
        // Does nothing when no view exists.
        _binding?.eventsList?.scrollToPosition(0)
    }

    override fun getEvents(event: Event) {
        // The row type follows eventWidgetType from the arguments, which the favourites page also
        // receives.
        val item = if (eventWidgetType == EventWidgetType.LINEUP) {
            LineupLayoutItem(event, parentFragmentManager, displayItems, this)
        } else {
            EventItemView(event, parentFragmentManager, displayItems, this)
        }
        eventAdapter.add(item)
    }

    override fun getFixture(fixture: Fixture) {
        eventAdapter.add(FixtureItem(fixture, null))
    }

    override fun clearListView() {
        eventAdapter.clear()
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        _binding?.let {
            // The central progress shows only while loading into an empty list; with rows already
            // shown, a page load keeps it hidden. The pull spinner stops only when loading ends.
            it.progress.setVisible(isLoading && eventAdapter.itemCount == 0)
            if (!isLoading) it.contentLayout.isRefreshing = false
        }
    }

    override fun showLoadingView() {
        // Hides the empty and no-events views but leaves the list as it is.
        _binding?.let {
            it.eventEmptyView.setVisible(false)
            it.noEvents.setVisible(false)
        }
    }

    override fun showContentView() {
        _binding?.let {
            it.eventEmptyView.setVisible(false)
            it.noEvents.setVisible(false)
            it.eventsList.setVisible(true)
        }
    }

    override fun showEmptyView() {
        // Clears the rows too, so the adapter count is 0 whenever the empty view shows.
        eventAdapter.clear()
        _binding?.let {
            it.eventsList.setVisible(false)
            it.eventEmptyView.setVisible(true)
        }
    }

    override fun showNoInternetDialog() {
        // Stops the pull spinner; the dialog's button callback does nothing.
        _binding?.contentLayout?.isRefreshing = false
        DialogUtil.showNoInternetDialog(context) { _, _ -> }
    }

    /** Called with the saved state of the event a login round trip was started for. */
    override fun presentFavorite(isFavourite: Boolean) {
        val eventId = pendingFavouriteEventId ?: return
        // Cleared before use, so a second answer for the same login returns early without toggling
        // again.
        pendingFavouriteEventId = null
        // Only an event not yet saved is toggled; if its row is gone, nothing happens.
        if (!isFavourite) findItem(eventId)?.let { item ->
            when (item) {
                is EventItemView -> item.toggleFavorite()
                is LineupLayoutItem -> item.toggleFavorite()
            }
        }
    }

    override fun removeEvent(eventId: Int) {
        findItem(eventId)?.let { eventAdapter.remove(it) }
        // Removing the last row switches to the empty view.
        if (eventAdapter.itemCount == 0) showEmptyView()
    }

    /**
     * Scans every row in order and returns the first event or lineup row with that id; fixture
     * rows never match.
     */
    private fun findItem(eventId: Int) = (0 until eventAdapter.itemCount).map { eventAdapter.getItem(it) }
        .firstOrNull { (it is EventItemView && it.event.id == eventId) || (it is LineupLayoutItem && it.event.id == eventId) }

    override fun onClickItem(eventId: Int, event: Event?) {
        // Logging needs the event object, but the detail screen opens with the id even when the
        // event is null.
        event?.let { firebaseManager.logSelectedEvent(it) }
        startEventDetailActivity(eventId, event)
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        askForLogin(event.id, event.title, eventTime)
    }

    override fun onEventUnfavorited(event: Event) {
        // Only the favourites page drops the row at once; other pages keep an unsaved event.
        if (isFavouritePage) removeEvent(event.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a login started from a heart, the event is saved unless it already was.
        val eventId = data?.getIntExtra("eventId", 0) ?: return
        // A missing extra gives eventId 0. Only the LOGIN_SAVED_EVENT request counts, and only
        // once the user is logged in.
        if (requestCode == LOGIN_SAVED_EVENT && preferences.isUserLoggedIn()) {
            pendingFavouriteEventId = eventId
            // The check's subscription goes to autoDisposable, and its answer goes to
            // presentFavorite.
            autoDisposable.add(presenter.checkIsFavorite(eventId) { presentFavorite(it) })
        }
    }

    companion object {
        /**
         * Compared with the filter's resource in onRefresh to choose the lineup load.
         */
        private const val RESOURCE_EVENTS = "events"
        /**
         * The request code that onActivityResult matches after a login.
         */
        private const val LOGIN_SAVED_EVENT = 120
        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val ARG_ID = "filter_id"
        private const val ARG_TITLE = "filter_title"
        private const val ARG_RESOURCE = "filter_resource"
        private const val ARG_QUERY_FILTERS = "filter_query"
        private const val ARG_VENUE_ID = "filter_venue_id"
        private const val ARG_STAGE_ID = "filter_stage_id"
        private const val ARG_WIDGET_TYPE = "widget_type"
        private const val ARG_FAVOURITE_PAGE = "favourite_page"

        fun newInstance(filter: Filter): EventPageFragment = EventPageFragment().apply {
            arguments = Bundle().apply {
                // A null id is stored as -1 and read back as null in onCreate.
                putInt(ARG_ID, filter.id ?: -1)
                putString(ARG_TITLE, filter.title)
                putString(ARG_RESOURCE, filter.resource)
                // Omitted when null, so onCreate reads null for the query filters.
                filter.queryFilters?.let { putParcelableArrayList(ARG_QUERY_FILTERS, it) }
                // Always stored, and its presence is what makes onCreate build a Filter.
                putInt(ARG_VENUE_ID, filter.venueId)
                putInt(ARG_STAGE_ID, filter.stageId ?: -1)
                putEnum(ARG_WIDGET_TYPE, filter.eventWidgetType)
            }
        }

        fun newInstance(eventWidgetType: EventWidgetType, isFavouritePage: Boolean): EventPageFragment =
            EventPageFragment().apply {
                arguments = Bundle().apply {
                    // No venue id is put, so onCreate leaves filter null; the favourite flag
                    // reaches the presenter's constructor.
                    putEnum(ARG_WIDGET_TYPE, eventWidgetType)
                    putBoolean(ARG_FAVOURITE_PAGE, isFavouritePage)
                }
            }
    }
}
