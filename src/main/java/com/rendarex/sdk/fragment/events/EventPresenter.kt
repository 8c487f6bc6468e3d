/*
 * Loads event filters and stage or venue lists from an event interactor and passes results to an
 * attached EventsView. Each public request picks an interactor call from its arguments,
 * subscribes, sends success to a private handler and failure to onError, and registers the
 * subscription with compositeDisposable. Every view call is guarded by isViewAttached, so results
 * that arrive with no view are dropped.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.interactor.event.EventInteractorImpl
import com.rendarex.data.model.EventWidgetType
import com.rendarex.sdk.util.isNoInternet
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EventPresenter @Inject constructor(
    val eventInteractor: EventInteractorImpl,
    private var favoriteManager: FavoriteEventManager) : MvpPresenter<EventsView>() {

    /**
     * Passes venueId and loadNext unchanged to the three-argument addFilters overload; only the
     * paged getFilters request lands here.
     */
    private fun getFilterResponse(filters: List<Filter>, venueId: Int, loadNext: Boolean) {
        if (isViewAttached()) {
            view.addFilters(filters, venueId, loadNext)
        }
    }

    /**
     * Target of the requests that carry no paging context, so the single-argument addFilters
     * overload is used.
     */
    private fun getFilters(filters: List<Filter>) {
        if (isViewAttached()) {
            view.addFilters(filters)
        }
    }

    private fun getFiltersByVenueOrStage(request: Single<List<Filter>>) {
        request
            .subscribeBy(
                onError = this::onError,
                onSuccess = this::getFilters)
            .disposedBy(compositeDisposable)
    }


    /**
     * Missing-network errors go to onNoConnection; all others go to onError with the localized
     * message, or the throwable's string form when that message is null. The error is logged even
     * when no view is attached.
     */
    private fun onError(throwable: Throwable) {
        if (isViewAttached()) {
            view?.let {
                if (throwable.isNoInternet()) {
                    it.onNoConnection()
                } else {
                    it.onError(throwable.localizedMessage ?: throwable.toString())
                }
            }
        }
        Timber.e(throwable)
    }

    private fun retrieveListOfStages(stages: List<Stage>) {
        if (isViewAttached()) {
            view.populateEventVenueSelectorList(stages)
        }
    }

    /**
     * LINEUP reads lineup filters for the venue. Any other widget type reads page 1 of the general
     * filters, so venueId 5 calls getAllFilters(5, 1).
     */
    fun getAllFilters(
        venueId: Int,
        widgetType : EventWidgetType
    ) {
        (if(widgetType == EventWidgetType.LINEUP)
              eventInteractor.getAllLineupFilters(venueId)
        else
              eventInteractor.getAllFilters(venueId, 1))
            .subscribeBy(
                onError = this::onError,
                onSuccess = this::getFilters)
            .disposedBy(compositeDisposable)
    }

    /**
     * LINEUP lists stages and other types list venues as Stage objects; both feed the selector.
     */
    fun getEventVenueSelectorList(eventWidgetType: EventWidgetType) {
        (if(eventWidgetType == EventWidgetType.LINEUP)
            eventInteractor.getStages()
        else
            eventInteractor.getVenuesAsStages())
            .subscribeBy(
                onError = this::onError,
                onSuccess = this::retrieveListOfStages
            ).disposedBy(compositeDisposable)
    }

    fun getFiltersByStage(venueId: Int, stageId: Int) {
        this.getFiltersByVenueOrStage(
            eventInteractor
                .getLineupFiltersByStage(venueId, stageId)
        )
    }

    fun getFiltersByVenue(id: Int, page: Int) {
        this.getFiltersByVenueOrStage(
            eventInteractor
                .getFiltersByVenue(id, page))
    }

    /**
     * Returns the interactor's result without subscribing or touching the view.
     */
    fun getNextPage() = eventInteractor.getNextFilterPage()

    fun listenToFavoriteListChanges() {
        // eventList is a BehaviorSubject, so the current list arrives at once and again on each
        // change: an empty list unfills the heart, and a non-empty one animates it.
        favoriteManager.eventList.subscribe({
                if (this.isViewAttached()) {
                    view.apply {
                        if(it.isEmpty()) unfillHeart() else animateHeart()
                    }
                }
        }).disposedBy(compositeDisposable)
    }

    fun getFilters(venueId: Int, page: Int, loadNext: Boolean) {
        //Checks whether to request all venues filters or a specific venue's filters
        val request = if (venueId == 0) {
            // venueId 0 selects all venues but is still passed on, so getFilters(0, 3, true) calls
            // getAllFilters(0, 3).
            eventInteractor.getAllFilters(venueId, page)
        } else {
            eventInteractor.getFiltersByVenue(venueId, page)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        request.subscribeBy(
            onError = this::onError,
            onSuccess = { this.getFilterResponse(it, venueId, loadNext) }).disposedBy(compositeDisposable)
    }
}
