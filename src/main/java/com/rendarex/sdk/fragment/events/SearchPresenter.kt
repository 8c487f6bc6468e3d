/*
 * Runs title searches for the search screen and pushes each matching event to the bound view. Each
 * getEventsWithTitle call first requests fresh display items. It then signals onSearchSubject to
 * end the running stream before subscribing a new one, so results from an older query stop
 * arriving. Subscriptions are added to compositeDisposable, and view callbacks are skipped when no
 * view is attached.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.EventWidgetType
import com.rendarex.sdk.external.RendaRex
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class SearchPresenter : MvpPresenter<EventSearchView>() {

    @Inject
    lateinit var eventInteractor: EventInteractor

    @Inject
    lateinit var displayInteractor: DisplayInteractor

    /**
     * Emits on each new search; the active stream's takeUntil completes when it fires.
     */
    private val onSearchSubject = PublishProcessor.create<Int>()

    /**
     * Replaced when a display content request succeeds. Until then, events are sent with the
     * previous list, which is empty at first. If the response's items are null, the view receives
     * null.
     */
    private var displayItems: MutableList<DisplayResponseItem?>? = arrayListOf()

    init {
        RendaRex.getComponent().inject(this)
    }

    fun getEventsWithTitle(venueId: Int, title: String, widgetType: EventWidgetType) {

        // LINEUP searches within venueId; other widget types pass 0 and ignore venueId.
        val searchByType: Flowable<Event> = if (widgetType == EventWidgetType.LINEUP) {
            eventInteractor.getLineupByTitle(venueId, title)
        } else {
            eventInteractor.getEventsByTitle(0, title)
        }

        getDisplayItems()

        // Stops the previous search before the new one subscribes
        onSearchSubject.onNext(0)

        // Results are observed on the main thread because they are handed to view methods. The
        // list is cleared on subscription, so the new results replace the old ones instead of
        // adding to them.
        searchByType
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .takeUntil(onSearchSubject)
            .doOnSubscribe { clearList() }
            .subscribeBy(onNext = {
                addEvent(it)
            }, onError = {
                showError(it)
            }).disposedBy(compositeDisposable)
    }

    private fun showError(it: Throwable) {
        Timber.e(it)
    }

    private fun addEvent(event: Event) {
        if (isViewAttached()) {
            view.getEvents(event, displayItems?.filterNotNull())
        }
    }

    private fun clearList() {
        if (isViewAttached()) {
            view.clearCurrentSearchList()
        }
    }

    /**
     * Runs separately from the search stream, so a search's first events may be sent before the
     * new display items arrive.
     */
    private fun getDisplayItems() {
        displayInteractor.getDisplayContentValues(DisplayType.Event)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    displayItems = it.items?.toMutableList()
                },
                onError = {
                    Timber.e(it)
                }
            ).disposedBy(compositeDisposable)
    }
}
