/*
 * Shows one screen of widgets in a 12-column grid. The view model first sends screen-level states,
 * and each widget in the list becomes a WidgetSection shell in a GroupieAdapter that starts its
 * own item load. Per-widget states then find that shell by widget id and fill it, show
 * placeholders, clear it or remove it. onViewCreated runs the wiring in a fixed order: adapter and
 * layout manager, loading delegate, title request, first refresh and pagination, force-refresh
 * bus, FAB text, analytics and LiveData observers. Subclasses supply screenType and may supply
 * screenId.
 */
package com.garnora.canvas.presentation.mainScreens.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.rendarex.common.activity.venue.VenueEventUtil
import com.rendarex.common.extensions.applyObservableSchedulers
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.LoadingViewDelegate
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.setVisible
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.common.view.ActivityView
import com.rendarex.data.client.model.WidgetItems
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.garnora.canvas.R
import com.garnora.canvas.databinding.FragmentBaseScreenBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenViewModel.ScreenState
import com.garnora.canvas.presentation.mainScreens.util.EndlessRecyclerViewScrollListener
import com.garnora.canvas.presentation.mainScreens.util.WidgetSection
import com.garnora.canvas.presentation.mainScreens.util.betterSmoothScrollToPosition
import com.garnora.canvas.presentation.views.base.ItemBuilder
import com.garnora.canvas.presentation.views.base.WidgetListItem
import com.garnora.type.ScreenType
import com.xwray.groupie.GroupieAdapter

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

/**
 * Requires the host activity to be an AppCompatActivity for the toolbar to be installed; the cast
 * is nullable, so other hosts just skip setSupportActionBar.
 */
abstract class BaseScreenFragment : CliveFragment(), BaseScreenInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView, so `binding` throws a NullPointerException
     * from its `!!` if touched outside that window.
     */
    private var _binding: FragmentBaseScreenBinding? = null

    @Inject
    lateinit var firebaseManager: FirebaseManager

    abstract val screenType: ScreenType

    /**
     * When non-null it takes precedence over screenType for the title request, and it is passed
     * along with screenType to every widget and pagination request.
     */
    open val screenId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var loadingViewDelegate: LoadingViewDelegate? = null

    internal val baseScreenViewModel: BaseScreenViewModel by viewModels { viewModelFactory }

    /**
     * Lives as long as the fragment instance, not the view, so its sections survive view
     * recreation; onDestroyView only detaches it from the RecyclerView.
     */
    private var groupAdapter: GroupieAdapter = GroupieAdapter()

    /**
     * Handed to the view model in initObservers; only discover screens subscribe to it, logging
     * each value published through it.
     */
    private val pageAnalyticsSubject = PublishSubject.create<String>()

    protected val binding get() = _binding!!

    /**
     * Reloads the widget list, then scrolls to the top and expands the app bar. forceThrottling is
     * passed unchanged to the view model; the no-argument calls rely on a default declared by
     * BaseScreenInterface.
     */
    override fun refreshWidgets(forceThrottling: Long) {
        baseScreenViewModel.retrieveWidgets(screenType, screenId, forceThrottling)
        forceScrollToTop()
    }

    /**
     * draws the screen's title and appearance of the collapsing toolbar/app bar
     */
    open fun setUpToolbar(title: String?) {
        (activity as AppCompatActivity?)?.let {
            it.setSupportActionBar(binding.toolbar)
            val actionbar = it.supportActionBar
            actionbar?.setDisplayShowTitleEnabled(false)
        }
        // The LargeHeaders resource picks the title style. When true, the collapsing layout draws
        // the title and the plain TextView is hidden. Otherwise the TextView shows the title and
        // the app bar is made to wrap its content.
        val largeHeaders = resources.getBoolean(R.bool.LargeHeaders)

        if (largeHeaders) {
            val toolbarTitle = binding.toolbarTitle
            val collapsingToolbar = binding.collapsingToolbar
            setCollapsingToolbar(title, toolbarTitle, collapsingToolbar)
        } else {
            val appBarLayout = binding.appBarLayout
            val toolbarTitle = binding.toolbarTitle
            setNormalToolbar(title, appBarLayout, toolbarTitle)
        }
    }

    protected fun setCollapsingToolbar(
        title: String?, toolbarTitle: AppCompatTextView,
        collapsingToolbar: CollapsingToolbarLayout
    ) {
        toolbarTitle.setVisible(false)
        collapsingToolbar.title = title
    }

    protected fun setNormalToolbar(
        title: String?,
        appBarLayout: AppBarLayout,
        toolbarTitle: AppCompatTextView
    ) {
        // New params replace whatever the layout gave the app bar, so its height follows its
        // content instead of any fixed or collapsing height.
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        appBarLayout.layoutParams = layoutParams
        toolbarTitle.text = title
    }

    /**
     * A title error is only logged, while both widget-list error types fall back to the empty view
     * through onRetrieveWidgetsError.
     */
    private fun showScreenState(state: BaseScreenViewModel.ScreenState) {
        when (state) {
            ScreenState.LoadingScreen -> showLoading()
            is ScreenState.ScreenTitleError -> Timber.e(state.error)
            is ScreenState.WidgetsByScreenTypeError -> onRetrieveWidgetsError(state.error)
            is ScreenState.WidgetsByIdError -> onRetrieveWidgetsError(state.error)
            is ScreenState.PresentScreenTitle -> setUpToolbar(state.name)
            is ScreenState.PresentWidgets -> updateWidgets(state.widgetList)
        }
    }

    private fun showWidgetItemsState(state: BaseScreenViewModel.WidgetState) {
        when (state) {
            is BaseScreenViewModel.WidgetState.PresentWidgetItems ->
                updateWidgetItems(state.widgetItems, state.displayItems)

            is BaseScreenViewModel.WidgetState.LoadingState ->
                setupLoadingForWidgetItems(state.id)

            is BaseScreenViewModel.WidgetState.RemoveAllState ->
                removeWidgetItems(state.id)

            is BaseScreenViewModel.WidgetState.ErrorState ->
                hideWidget(state.id)
        }
    }

    /**
     * Updates widget items views as data comes in
     */
    private fun updateWidgetItems(
        widgetItems: WidgetItems,
        displayItems: List<DisplayResponseItem>?
    ) {
        // EMPTY_INDEX means no section with this id exists, for example after a first-page refresh
        // cleared the adapter, so late item results for that widget are dropped.
        val widgetPosition = groupAdapter.getPosition(widgetItems.widget.id)
        if (widgetPosition != EMPTY_INDEX) {
            (groupAdapter.getItem(widgetPosition) as? WidgetListItem)?.let { item ->
                // add the built items
                ItemBuilder.buildItems(widgetItems, displayItems).forEach { item.add(it) }
                // If building produced no items, the whole widget is removed; when it was the last
                // section, hideWidget then shows the empty screen.
                item.hasData.set(true)
                if (item.isEmpty()) {
                    hideWidget(widgetItems.widget.id)
                }
            }
        }
    }

    /**
     * Setup the widget for loading
     */
    private fun setupLoadingForWidgetItems(id: String) {
        val widgetPosition = groupAdapter.getPosition(id)
        if (widgetPosition == EMPTY_INDEX) return
        (groupAdapter.getItem(widgetPosition) as? WidgetListItem)?.setPlaceHolder()
    }

    /**
     * Removes all items from the widget
     */
    private fun removeWidgetItems(id: String) {
        val widgetPosition = groupAdapter.getPosition(id)
        if (widgetPosition == EMPTY_INDEX) return
        (groupAdapter.getItem(widgetPosition) as? WidgetListItem)?.removeAll()
    }

    /**
     * The subject is assigned to the view model before the first refresh request is made.
     * Pagination is attached after that refresh.
     */
    override fun initObservers() {
        binding.swipeContainer.setOnRefreshListener {
            refreshWidgets()
        }
        baseScreenViewModel.pageAnalyticsSubject = pageAnalyticsSubject

        refreshWidgets()
        setUpPagination()
    }

    private fun setUpPagination() {
        // The cast works because onViewCreated installs a GridLayoutManager, a LinearLayoutManager
        // subclass, before initObservers runs; without a layout manager the cast of null would
        // throw.
        binding.recyclerView.addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    baseScreenViewModel.fetchMore(page, screenType, screenId)
                }
            })
    }

    /**
     * Function to pick-up widget update Events
     */
    private fun subscribeToForceRefresh() =
        autoDisposable.add(
            RxBus.listen(ForceRefresh::class.java)
                .subscribe { event: ForceRefresh ->
                    refreshWidgets(event.forceThrottling)
                }
        )

    /**
     * Also called with null from updateWidgets and hideWidget. It stops the swipe spinner, binds
     * the generic empty message and switches the delegate to the empty view.
     */
    open fun onRetrieveWidgetsError(error: String?) {
        binding.swipeContainer.isRefreshing = false
        Timber.e(error)
        binding.emptyView.bind(
            R.drawable.ic_empty_generic,
            true,
            getString(R.string.widget_empty_feed),
            getString(R.string.widget_empty_feed_subtitle)
        )
        loadingViewDelegate?.showEmptyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_base, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBaseScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached first so the destroyed RecyclerView lets go of it; the adapter
        // field itself is kept for the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens before onCreateView, so viewModelFactory is ready when the lazily
        // created baseScreenViewModel is first read in onViewCreated.
        GarnoRaWidgets.component.inject(this)
    }

    override fun onPause() {
        super.onPause()
        binding.extendedFAB.clearAnimation()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Assumes menu_base contains action_venue_selector. On screens that are not venue based
        // the item is hidden rather than removed.
        val menuItem = menu.findItem(R.id.action_venue_selector)
        if (remoteConfig.isVenueBased()) {
            menuItem.setOnMenuItemClickListener {
                VenueEventUtil.triggerSelectVenue(activity as ActivityView?, context)
                true
            }
        } else {
            menuItem.isVisible = false
        }
    }

    override fun onTabClickedAgain() {
        forceScrollToTop()
    }

    private fun forceScrollToTop() {
        with(binding.recyclerView) {
            betterSmoothScrollToPosition(0)
        }
        expandToolbar()
    }

    fun hideProgress() {
        binding.progress.setVisible(false)
    }

    private fun showLoading() {
        // Only the first page swaps the list for the loading view, so pagination loads keep the
        // current content visible.
        if (baseScreenViewModel.isFirstPage()) {
            loadingViewDelegate?.showLoadingView()
        }
    }

    /**
     * update the widgets by adding the basic shell of the widget.
     * fetch widget items (c2s items) based off widget
     */
    private fun updateWidgets(list: List<Widget>) {
        binding.swipeContainer.isRefreshing = false

        // An empty first page shows the empty view. Any other result, including an empty later
        // page, shows content.
        if (list.isEmpty() && baseScreenViewModel.isFirstPage()) {
            onRetrieveWidgetsError(null)
        } else {
            loadingViewDelegate?.showContentView()
        }

        // A first page replaces every section, while later pages append to the sections already
        // shown.
        if (baseScreenViewModel.isFirstPage()) {
            groupAdapter.clear()
        }

        list.forEach {
            // Ids already in the adapter are skipped and not reloaded. For example, a first page
            // [A, B] followed by a page [B, C] adds and loads only C.
            var widgetPosition = groupAdapter.getPosition(it.id)
            if (widgetPosition == EMPTY_INDEX) {
                groupAdapter.add(WidgetSection(it))
                baseScreenViewModel.loadWidgetItems(it)
            }
        }
    }

    /**
     * remove () the widget from the recycler when no items are available
     */
    private fun hideWidget(widgetId: String) {
        val widgetPosition = groupAdapter.getPosition(widgetId)
        if (widgetPosition != EMPTY_INDEX) {
            // After removal, an adapter with no items left shows the empty view, so hiding the
            // last widget leaves an empty screen.
            groupAdapter.removeGroupAtAdapterPosition(widgetPosition)
            if (groupAdapter.itemCount == 0) {
                onRetrieveWidgetsError(null)
            }
        }
    }

    private fun setFabButton() {
        // UNKNOWN__ and booking share the social label. Any other type leaves the FAB
        // unconfigured.
        when (screenType) {
            ScreenType.UNKNOWN__ -> binding.extendedFAB.setup(resources.getString(R.string.extended_nav_social_screen))
            ScreenType.discover -> binding.extendedFAB.setup(resources.getString(R.string.extended_nav_discover_screen))
            ScreenType.wallet -> binding.extendedFAB.setup(resources.getString(R.string.extended_nav_wallet_screen))
            ScreenType.shop -> binding.extendedFAB.setup(resources.getString(R.string.extended_nav_shop_screen))
            ScreenType.booking -> binding.extendedFAB.setup(resources.getString(R.string.extended_nav_social_screen))
            ScreenType.generic -> binding.extendedFAB.setup(resources.getString(R.string.extended_nav_other_screen))
            else -> {
            }
        }
    }

    fun expandToolbar() {
        binding.appBarLayout.setExpanded(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        with(groupAdapter) {
            // The grid uses the adapter's span count, and the adapter's spanSizeLookup lets each
            // item choose its width out of 12 columns.
            spanCount = 12
            binding.recyclerView.run {
                layoutManager = GridLayoutManager(this@BaseScreenFragment.context, spanCount).also { layoutManager ->
                    layoutManager.spanSizeLookup = groupAdapter.spanSizeLookup
                }
                adapter = groupAdapter
            }
        }
        loadingViewDelegate = LoadingViewDelegate(binding.recyclerView, binding.emptyView, binding.progress)
        // we can either send down a screenType or screenId
        // the screenId is used when present
        screenId?.let {
            baseScreenViewModel.getScreenTitle(it)
        } ?: baseScreenViewModel.getScreenTitle(screenType)

        initObservers()
        subscribeToForceRefresh()
        setFabButton()
        logFirebaseEvent()
        listenToViewModel()
    }

    private fun logFirebaseEvent() {
        // Discover logs once for each value the page analytics subject emits while the view lives.
        // Every other listed type logs a single tab view per view creation.
        when (screenType) {
            ScreenType.discover -> autoDisposable.add(
                pageAnalyticsSubject.compose(applyObservableSchedulers()).subscribe { firebaseManager.logDiscoverTabView(it) }
            )
            ScreenType.wallet -> firebaseManager.logWalletTabView()
            ScreenType.UNKNOWN__ -> firebaseManager.logSocialTabView()
            ScreenType.shop -> firebaseManager.logShopTabView()
            ScreenType.generic -> firebaseManager.logGenericTabView()
            ScreenType.booking -> firebaseManager.logBookingTabView()
            else -> {
            }
        }
    }

    private fun listenToViewModel() {
        baseScreenViewModel.let {
            // Observing with viewLifecycleOwner stops delivery at onDestroyView, before `_binding`
            // is cleared, so the handlers never see a null binding.
            it.screenViewState.observe(viewLifecycleOwner) { state -> showScreenState(state) }
            it.widgetViewState.observe(viewLifecycleOwner) { state -> showWidgetItemsState(state) }
        }
    }

    companion object {
        /**
         * The value getPosition returns when no section has the given widget id.
         */
        private const val EMPTY_INDEX = -1
    }
}
