/*
 * Shows a tabbed pager of event lists whose tabs come from filters that the presenter loads and
 * hands back through addFilters. onCreate must run first to read the widget type from the
 * arguments. onViewCreated then builds the pager adapter, binds the presenter and asks for every
 * filter of the saved venue. The venue or stage selector dialog reports choices to onItemChecked,
 * which asks the presenter for a new filter set. Page selections are debounced before being logged
 * to Firebase, and remote-config flags decide which menu items and search controls appear.
 */
package com.rendarex.sdk.fragment.events

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.fragment.selectedEvent.OnItemCheckListener
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.model.EventWidgetType
import com.rendarex.data.util.putEnum
import com.rendarex.data.util.strings.checkInt
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.event.EventFavouriteActivity
import com.rendarex.sdk.activity.event.EventPagerAdapter
import com.rendarex.sdk.activity.leagueTable.LeagueTableActivity
import com.rendarex.sdk.adapter.EventVenueSelectorAdapter
import com.rendarex.sdk.databinding.FragmentEventsListBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.helper.ViewPagerSelectedObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class EventsFragment : CliveFragment(), EventsView, OnItemCheckListener,
        ViewPagerSelectedObserver.Listener, EventFragmentWithFavorites {

    @Inject
    lateinit var firebaseManager: FirebaseManager
    @Inject
    lateinit var presenter: EventPresenter

    private var _binding: FragmentEventsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets the
     * backing field to null.
     */
    private val binding get() = _binding!!

    private lateinit var eventPagerAdapter: EventPagerAdapter
    private lateinit var filterItem: MenuItem
    private lateinit var leagueTableItem: MenuItem
    private lateinit var favouritesItem: MenuItem
    private lateinit var search_button: FrameLayout
    /**
     * Index of the entry checked in the selector dialog; -1 means nothing is selected. It is
     * passed back to the adapter the next time the dialog opens.
     */
    private var selectedPosition = -1
    private val disposable = CompositeDisposable()
    private var currentTab: EventPageFragment? = null
    /**
     * Venue id kept as a string; ALL_VENUES ("0") is the value sent when paging the saved venue's
     * own list.
     */
    private var selectedVenueId = ALL_VENUES
    private lateinit var eventWidgetType: EventWidgetType

    private fun observeViewPager(viewPagerSelectedObserver: ViewPagerSelectedObserver<ViewPager2>) {
        // Debounce only emits after one quiet second, so a fast swipe across several pages logs
        // just the page it settles on. The result is delivered on the main thread because it reads
        // currentTab.
        disposable.add(viewPagerSelectedObserver.pageSelectedSubject
                .subscribeOn(Schedulers.io())
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error -> Timber.e(error) },
                        onNext = { onPageChanged() }
                )
        )
    }

    private fun onPageChanged() {
        currentTab?.let {
            // currentTab is set in onTabClicked, so nothing is logged until a tab has been
            // reported. Nothing is logged either when the category is null or empty.
            val (category, quantity) = it.eventCategory
            if (category.isNotNullOrEmpty()) {
                firebaseManager.logEventListView(quantity.checkInt(), category)
            }
        }
    }

    override fun addFilters(filterList: List<Filter>) {
        this.eventPagerAdapter.addFilters(filterList.toMutableList())
        // The tab strip is shown only for two or more filters; with a single filter the pager
        // shows one page and no tabs.
        binding.tabLayout.setVisible(filterList.size > 1)

        binding.pager.adapter = eventPagerAdapter
        // Setting the limit to the page count keeps every page alive instead of recreating pages
        // as the user swipes.
        binding.pager.offscreenPageLimit = this.eventPagerAdapter.itemCount

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = eventPagerAdapter.getPageTitle(position)
        }.attach()
    }

    override fun addFilters(filterList: List<Filter>, venueId: Int, loadNext: Boolean?) {
        TODO("Not yet implemented")
    }

    override fun animateHeart() {
        // The presenter can call this before onCreateOptionsMenu has run, so the item may not
        // exist yet.
        if (this::favouritesItem.isInitialized)
            animateHeart(favouritesItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)

        arguments?.let {
            val def = EventWidgetType.EVENT
            val typePos = it.getInt(EVENT_WIDGET_TYPE)
            // The stored integer is used as an index into values(), and a negative value falls
            // back to EVENT. If there are no arguments, eventWidgetType stays uninitialised and
            // later reads throw, so instances should come from newInstance.
            eventWidgetType = if (typePos >= 0) EventWidgetType.values()[typePos] else def
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_event, menu)

        favouritesItem = menu.findItem(R.id.action_favourites)
        filterItem = menu.findItem(R.id.action_filter)
        leagueTableItem = menu.findItem(R.id.action_league_table)

        // Favourite-change listening starts only after favouritesItem has been found, so
        // animateHeart and unfillHeart have an item to change.
        presenter.listenToFavoriteListChanges()

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() leaves the CompositeDisposable usable, so a recreated view can add a new pager
        // subscription.
        disposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding before the binding is nulled stops presenter callbacks from reaching a view
        // that no longer exists.
        presenter.unBindView()
        disposable.clear()
        _binding = null
    }

    override fun onError(errorString: String) {
        Timber.e(errorString)
    }

    override fun onItemChecked(position: Int, selectedPosition: Int) {
        this.selectedPosition = selectedPosition

        // -1 means the selection was reset: the list returns to the saved venue and reloads all of
        // its filters.
        if (selectedPosition == -1) {
            selectedVenueId = preferences.getSelectedVenueId()
            presenter.getAllFilters(preferences.getSelectedVenueId().toInt(), eventWidgetType)
        } else if (eventWidgetType == EventWidgetType.LINEUP) {
            // For LINEUP the checked position is sent as a stage under the saved venue, and
            // selectedVenueId is left as it was.
            presenter.getFiltersByStage(preferences.getSelectedVenueId().toInt(), position)
        } else {
            // Otherwise the position is used as the venue id, and loading restarts at page 1.
            selectedVenueId = position.toString()
            presenter.getFiltersByVenue(position, 1)
        }
    }

    override fun onLoadMore(position: Int) {
        // Example: saved venue "12". If selected is "12", the request goes out with "0"; if
        // selected is "7", it goes out with 7.
        val venueId = if (selectedVenueId == preferences.getSelectedVenueId()) ALL_VENUES else selectedVenueId

        // No request is made unless the presenter reports a next page above 1.
        if (presenter.getNextPage() > 1) {
            presenter.getFilters(venueId.toInt(), presenter.getNextPage(), true)
        }
    }

    override fun onNoConnection() {
        DialogUtil.showNoInternetDialog(context) { _, _ -> }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if (remoteConfig.isWishListEnabled()) {
            // The click handler goes on the item's action view rather than on the item itself, and
            // it forwards the widget type to the favourites screen.
            favouritesItem.actionView?.setOnClickListener {
                val intent = Intent(context, EventFavouriteActivity::class.java)
                val bundle = Bundle()
                bundle.putEnum(EVENT_WIDGET_TYPE, eventWidgetType)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            // Each of the three items is hidden when its remote-config flag is off; otherwise it
            // gets its click handler.
            favouritesItem.isVisible = false
        }

        if (remoteConfig.isFilterEnabled()) {
            filterItem.setOnMenuItemClickListener {
                presenter.getEventVenueSelectorList(eventWidgetType)

                firebaseManager.logListFilter()

                true
            }

        } else {
            filterItem.isVisible = false
        }

        if (remoteConfig.isLeagueTableEnabled()) {
            leagueTableItem.setOnMenuItemClickListener {
                val intent = Intent(context, LeagueTableActivity::class.java)
                startActivity(intent)
                true
            }
        } else {
            leagueTableItem.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The payment-proceed flag is reset every time this screen comes back to the foreground.
        preferences.saveIsPaymentProceed(false)
    }

    override fun onTabClicked(position: Int) {
        currentTab = eventPagerAdapter.getFragment(position)
        // Search is shown only for a tab whose resource is "events", and only while search is
        // enabled remotely.
        search_button.setVisible(currentTab?.eventResource == RESOURCE_EVENT && remoteConfig.isSearchEnabled())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventPagerAdapter = EventPagerAdapter(this, preferences.getSelectedVenueId())
        parentFragment?.view?.let {
            // The search button belongs to the parent fragment's view and is found by its tag.
            // Without a parent view, search_button stays uninitialised and the access further down
            // throws.
            search_button = it.findViewWithTag(SEARCH_BUTTON)
        }
        selectedVenueId = preferences.getSelectedVenueId()

        observeViewPager(ViewPagerSelectedObserver(binding.pager).apply {
            listener = this@EventsFragment
        })

        // The presenter is bound before filters are requested so that its results reach this view.
        presenter.bindView(this)

        if (preferences.getSelectedVenueId().isNotEmpty()) {
            presenter.getAllFilters(preferences.getSelectedVenueId().toInt(), eventWidgetType)
        }

        if (remoteConfig.isSearchEnabled()) {
            search_button.setOnClickListener { showSearch() }
        } else {
            search_button.visibility = View.GONE
        }
    }

    override fun populateEventVenueSelectorList(stages: List<Stage>) {
        // The adapter preselects the previous choice and reports checks to onItemChecked. The same
        // adapter also acts as the dialog's reset and venue-change listener.
        val adapter = EventVenueSelectorAdapter(selectedPosition).apply {
            setOnCheckListener(this@EventsFragment)
            addItems(stages)
        }
        SelectedEventDialogFragment.newInstance(true).apply {
            setResetListener(adapter)
            setVenueChangedListener(adapter)
            setAdapter(adapter)
            show(requireFragmentManager(), STAGE_FILTER_TAG)
        }
    }

    fun refreshFavorites() {
        // The guard passes only after injection in onCreate. The refresh applies only to the page
        // currently shown.
        if (this::presenter.isInitialized)
            eventPagerAdapter.refreshFavorites(binding.pager.currentItem)
    }

    fun scrollToTop() {
        // Does nothing until a tab has been reported through onTabClicked.
        currentTab?.forceScrollToTop()
    }

    private fun showSearch() {
        val searchFragment = SearchFragment().apply {
            arguments = Bundle().apply {
                putEnum(EVENT_WIDGET_TYPE, eventWidgetType)
            }
        }

        // Passes on the same widget type, and uses the child fragment manager so the dialog
        // belongs to this fragment.
        searchFragment.show(childFragmentManager, SEARCH_TAG)
    }

    override fun unfillHeart() {
        if (this::favouritesItem.isInitialized)
            unfillHeart(favouritesItem)
    }


    companion object {
        private const val ALL_VENUES = "0"
        private const val EVENT_WIDGET_TYPE = "widget_type"
        private const val RESOURCE_EVENT = "events"
        private const val SEARCH_BUTTON = "search_button"
        private const val SEARCH_TAG = "SEARCH_TAG"
        private const val STAGE_FILTER_TAG = "stage_filter"

        fun newInstance(eventWidgetType: EventWidgetType): EventsFragment {
            // Stores the type under the same key that onCreate reads back.
            return EventsFragment().apply {
                arguments = Bundle().apply {
                    putEnum(EVENT_WIDGET_TYPE, eventWidgetType)
                }
            }
        }
    }
}
