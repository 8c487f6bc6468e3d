/*
 * Loads events or fixtures through the injected interactors on an io thread and switches the view
 * between loading, empty, error and content states on the main thread. It also appends further
 * pages when asked. Event lists pass through getDisplayItems before they are drawn, so the view's
 * displayItems is set first; fixtures are drawn straight away. For a favourite list, bindView
 * subscribes to the favourite manager's stream, and the list is redrawn on each emission. Every
 * subscription goes into compositeDisposable, and unBindView also calls the manager's onDestroy.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.api.type.EventResource
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.QueryFilter
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.util.model.asEventList
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.isNoInternet
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * isFavoriteList is fixed at construction and only decides whether bindView starts listening to
 * favoriteManager.
 */
class EventPagePresenter(private val isFavoriteList: Boolean) : MvpPresenter<EventPageView>(), HasFavoriteManager {

    @Inject
    lateinit var eventInteractor: EventInteractor

    @Inject
    lateinit var displayInteractor: DisplayInteractor

    @Inject
    override lateinit var favoriteManager: FavoriteEventManager

    init {
        // Injection runs during construction, so the lateinit fields are set before any bind or
        // load method can use them.
        RendaRex.getComponent().inject(this)
    }

    override fun bindView(view: EventPageView?) {
        super.bindView(view)
        // Only favourite lists subscribe here; other lists are filled by updateEvents or
        // updateLineupEvents.
        if (isFavoriteList) listenToFavoriteListChanges()
    }

    override fun unBindView() {
        super.unBindView()
        favoriteManager.onDestroy()
    }

    /**
     * Appends without clearing, unlike displayEvents, so a next page adds to the rows already
     * shown.
     */
    private fun addEventToList(events: List<Event>) {
        if (isViewAttached()) {
            events.forEach { event ->
                view.getEvents(event)
            }
        }
    }

    private fun displayContentView() {
        view?.run {
            setLoading(false)
            showContentView()
        }
    }

    private fun displayEmptyView() {
        view?.run {
            showEmptyView()
            setLoading(false)
        }
    }

    private fun displayError(error: Throwable) {
        Timber.e(error)
        view?.run {
            // A no-internet error shows a dialog and leaves the loading flag as it was; any other
            // error only clears the flag.
            if (error.isNoInternet()) {
                showNoInternetDialog()
            } else setLoading(false)
        }
    }

    private fun displayEvents(eventList: List<Event>) {
        displayContentView()
        if (isViewAttached()) {
            // The list is cleared first, so a reload replaces rows instead of adding to them.
            view.clearListView()
            eventList.forEach {
                view.getEvents(it)
            }
        }
    }

    private fun displayFixtures(fixtureList: List<Fixture>) {
        if (isViewAttached()) {
            displayContentView()
            view.clearListView()
            fixtureList.forEach {
                view.getFixture(it)
            }
        }
    }

    private fun displayLoadingView() {
        view?.run {
            showLoadingView()
            setLoading(true)
        }
    }

    /**
     * displayItems are assigned before the events are drawn, so rows built in getEvents can read
     * them. If this call fails, the error is logged and the events are still shown.
     */
    private fun getDisplayItems(eventList: List<Event>) {
        displayInteractor
            .getDisplayContentValues(DisplayType.Event)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    view.displayItems = it.items?.toMutableList()
                    displayEvents(eventList)
                },
                onError = {
                    Timber.e(it)
                    displayEvents(eventList)
                }
            )
            .disposedBy(compositeDisposable)
    }

    private fun getListOfEvents(request: Single<List<Event>>) {
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The full loading view appears when the subscription starts, before the request
                // returns.
                displayLoadingView()
            }
            .subscribeBy(
                onSuccess = {
                    if (it.isEmpty()) {
                        // An empty result ends in the empty view and skips the displayItems fetch.
                        displayEmptyView()
                    } else {
                        getDisplayItems(it)
                    }
                },
                onError = {
                    displayError(it)
                }
            ).disposedBy(compositeDisposable)
    }

    private fun getNextEvents(categoryId: Int, queryFilters: ArrayList<QueryFilter>?) {
        eventInteractor.getEventsByCategory(categoryId, queryFilters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // A next page only sets the loading flag, so the current rows stay visible instead
                // of being replaced by the loading view.
                view?.setLoading(true)
            }
            .subscribe({
                // The content view is shown on both success and error, so the loading flag is
                // cleared and existing rows are kept.
                displayContentView()
                addEventToList(it)
            }, {
                Timber.e(it)
                displayContentView()
            }).disposedBy(compositeDisposable)
    }

    private fun getNextFixtures(categoryId: Int, queryFilters: ArrayList<QueryFilter>?) {
        eventInteractor.getFixturesByCategory(categoryId, queryFilters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.setLoading(true)
            }
            .subscribe({ fixtureList ->
                if (isViewAttached()) {
                    // Fixtures are appended without clearing; unlike getNextEvents, the content
                    // view is shown only while the view is attached.
                    fixtureList.forEach {
                        view.getFixture(it)
                    }
                    displayContentView()
                }
            }, {
                Timber.e(it)
                displayContentView()
            }).disposedBy(compositeDisposable)

    }

    private fun listenToFavoriteListChanges() {
        // No schedulers are set, so these handlers run on whatever thread the manager emits on.
        favoriteManager.eventList
            .subscribeBy(
                onNext = { eventList ->
                    if (eventList.isEmpty()) {
                        displayEmptyView()
                    } else {
                        // Each non-empty emission takes the same path as a fresh load, including a
                        // new displayItems fetch.
                        getDisplayItems(eventList.asEventList)
                    }
                })
            .disposedBy(compositeDisposable)
    }

    private fun retrieveFixtures(categoryId: Int?, queryParams: List<QueryFilter>?) {
        // Without a category no fixture request is made, and the view keeps its current state.
        if(categoryId == null) return
        eventInteractor.getFixturesByCategory(categoryId, queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                displayLoadingView()
            }
            .subscribeBy(
                onError = {
                    displayError(it)
                },
                onSuccess = {
                    if (it.isEmpty()) {
                        displayEmptyView()
                    } else {
                        displayFixtures(it)
                    }
                }).disposedBy(compositeDisposable)
    }

    fun getNextItems(categoryId: Int, queryFilters: ArrayList<QueryFilter>?, eventResource: String?) {
        // A negative current page stops paging, and no request is made.
        if (eventInteractor.getCurrentPage() >= 0) {
            // eventResource is matched against the lowercase enum names, "events" or "fixtures";
            // null or any other value does nothing.
            if (eventResource == EventResource.EVENTS.name.lowercase()) getNextEvents(categoryId, queryFilters)
            else if (eventResource == EventResource.FIXTURES.name.lowercase()) getNextFixtures(categoryId, queryFilters)
        }
    }

    fun updateEvents(categoryId: Int?, queryParams: List<QueryFilter>?, eventResource: String?, venueId: Int) {
        // Paging is reset first, so later getNextItems calls continue from this fresh load.
        eventInteractor.resetCurrentPage()
        if (eventResource == EventResource.EVENTS.name.lowercase()) {
            // Falls back to the venue's events when no category request is available
            when {
                // The venue fallback applies only when getEventsByCategory returns null; a request
                // that fails goes to displayError instead.
                categoryId != null -> getListOfEvents(eventInteractor.getEventsByCategory(categoryId, queryParams) ?: eventInteractor.getEventsByVenue(venueId))
                else -> getListOfEvents(eventInteractor.getEventsByVenue(venueId))
            }
        } else if (eventResource == EventResource.FIXTURES.name.lowercase()) {
            retrieveFixtures(categoryId, queryParams)
        } else {
            // A null or unknown resource shows the empty view without making any request.
            displayEmptyView()
        }
    }

    fun updateLineupEvents(categoryTitle: String, stageId: Int?, venueId: Int) {
        // Lineup events use the same load path as updateEvents, but the current page is not reset
        // here.
        val eventList = eventInteractor.getLineupEvents(
            venueId = venueId,
            stageId = stageId,
            categoryTitle = categoryTitle
        )
        getListOfEvents(eventList)
    }
}
