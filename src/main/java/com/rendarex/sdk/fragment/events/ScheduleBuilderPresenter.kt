/*
 * Presenter for a schedule screen. It loads events off the main thread, adjusts each event's
 * user-action list, keeps the result in eventList and pushes it to the view. A favourites
 * subscription re-flags that stored list on every emission, so it shows an empty list until
 * presentPager has succeeded. presentDay filters events by category, works out the hour range for
 * the hour lines, groups the events by stage and hands the view one ScheduleEvent list per stage.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.v2.response.ScheduleEvent
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.interactor.event.EventInteractorImpl
import com.rendarex.data.util.model.asScheduleEvent
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.StageNameComparator
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections
import java.util.Date
import javax.inject.Inject

class ScheduleBuilderPresenter(private val userAction: EventAction)
    : MvpPresenter<ScheduleBuilderView>(), HasFavoriteManager {

    companion object {
        /**
         * An end hour below this counts as the next day, so an end at hour 2 becomes 26.
         */
        private const val MORNING_END_TIME: Int = 6
    }

    @Inject
    lateinit var eventInteractor: EventInteractorImpl

    @Inject
    override lateinit var favoriteManager: FavoriteEventManager

    /**
     * Set only by presentPager's success callback and read by the favourites listener.
     */
    private var eventList = emptyList<Event>()

    init {
        // Injection has to run here, before any method touches the lateinit fields; otherwise they
        // throw UninitializedPropertyAccessException.
        RendaRex.getComponent().inject(this)
    }

    // Post data split functions

    private fun getEventsByCategory(events: List<Event>, category: String): List<Event> {
        return events.filter { it.category == category }
    }

    /**
     * Only the first date entry of each event is used. Collections.min throws
     * NoSuchElementException if no event has a start, for example when the list is empty.
     */
    private fun getFirstEvent(events: List<Event>): Date {
        val dates = mutableListOf<Date>()
        events.forEach { it.dates?.firstOrNull()?.startAt?.let { date: Date -> dates.add(date) } }
        return Collections.min(dates)
    }

    private fun getFirstScheduleEvent(events: List<ScheduleEvent>): Date {
        val dates = mutableListOf<Date>()
        events.forEach { it.dates?.firstOrNull()?.startAt?.let { date: Date -> dates.add(date) } }
        return Collections.min(dates)
    }

    /**
     * Uses endAt of each event's first date entry, not its last entry.
     */
    private fun getLastEvent(events: List<Event>): Date {
        val dates = mutableListOf<Date>()
        events.forEach { it.dates?.firstOrNull()?.endAt?.let { date: Date -> dates.add(date) } }
       return Collections.max(dates)
    }

    private fun getScheduleEventList(stageList: List<List<Event>>): List<List<ScheduleEvent>> {
        val events = mutableListOf<List<ScheduleEvent>>()

        stageList.forEach { eventList ->
            val scheduleList = mutableListOf<ScheduleEvent>()
            eventList.forEach { event -> scheduleList.add(event.asScheduleEvent) }
            events.add(scheduleList)
        }

        return events
    }

    /**
     * Events are sorted by stage sortId, with nulls first, and distinct stage ids are collected in
     * that order, giving one group per id. Events without a stage share the null group.
     * StageNameComparator then decides the final order of the groups.
     */
    private fun getStages(events: List<Event>): List<List<Event>> {
        val idList = mutableListOf<Int?>()
        val listList = mutableListOf<List<Event>>()

        val eventsSorted = events.sortedBy { it.stage?.sortId }

        eventsSorted.forEach { event ->
            idList.add(event.stage?.id)
        }

        idList.distinct().forEach { id ->
            listList.add(
                Flowable.fromIterable(eventsSorted)
                    .filter { event -> event.stage?.id == id }
                    .toList()
                    .blockingGet()
            )
        }

        Collections.sort(listList, StageNameComparator())

        return listList
    }

    /**
     * Recomputes the flag for every event by id match, so an event that was removed from
     * favourites becomes false again.
     */
    private fun updateEventFavorites(eventList: List<Event>, favouriteList: List<EventEntity>): List<Event> {
        return eventList.map { event ->
            event.copy(isFavorite = favouriteList.any { it.id == event.id })
        }
    }

    // Presenter specific functions

    internal fun checkNewFavourites(
            list: List<List<ScheduleEvent>>   ) {

        val eventList = mutableListOf<List<ScheduleEvent>>()
        list.forEach { eventList.add(it) }

        val flatList = mutableListOf<ScheduleEvent>()
        eventList.forEach { flatList.addAll(it) }
        // Throws if no event in any stage has a start date.
        val startTime = getFirstScheduleEvent(flatList)

        val firstCalendar = Calendar.getInstance()
        firstCalendar.time = startTime

        // Minutes are dropped, so 9:45 gives 9.
        val startHour = firstCalendar.get(Calendar.HOUR_OF_DAY)

        if (isViewAttached) {
            view.showEvents(eventList, startHour)
            view.setProgressVisible(false)
        }
    }

    internal fun getCategories(events: List<Event>) {
        val categoryNameList = mutableListOf<String>()

        events.forEach { event ->
            val categoryName = event.category!!
            if (!categoryNameList.contains(categoryName)) {
                categoryNameList.add(categoryName)
            }
        }

        if (isViewAttached) {
            view.addCategories(categoryNameList)
        }

    }

    internal fun listenToFavoriteListChanges() {
        addSubscription(favoriteManager.eventList.subscribe { favoriteList ->
            if (isViewAttached) {
                view.addEvents(updateEventFavorites(eventList, favoriteList))
                // The heart state depends only on whether any favourite exists at all.
                if (favoriteList.isEmpty()) view.unfillHeart() else view.animateHeart()
            }
        })
    }

    internal fun presentDay(category: String, events: List<Event>) {
        val eventList = events
                .filter { it.category == category }

        // Both range helpers throw if no event in the category has dates.
        val firstDate = getFirstEvent(eventList)
        val lastDate = getLastEvent(eventList)
        val firstCalendar = Calendar.getInstance()
        val lastCalendar = Calendar.getInstance()

        firstCalendar.time = firstDate

        val startHour = firstCalendar.get(Calendar.HOUR_OF_DAY)

        lastCalendar.time = lastDate

        val endTime = lastCalendar.get(Calendar.HOUR_OF_DAY)

        // Example: a first start at 18:00 and a last end at 1:30 give endTime 1. Since 1 < 6,
        // lastHour is 25, so the lines run from 18 to 25.
        val lastHour = if (endTime < MORNING_END_TIME) endTime + 24 else endTime // Account for results after midnight

        view.setupHourLines(startHour, lastHour, view.isDeviceSetToTwentyFourHourFormat())

        // Filters on the same category as eventList above, so it yields the same events.
        val eventListByCategory = getEventsByCategory(events, category)
        val skippedEventList = getStages(eventListByCategory)

        view.showEvents(getScheduleEventList(skippedEventList), startHour)

    }

    internal fun presentPager(venueId: Int) {
        // Fetches all events, flattens them into single items, rewrites userActionList per event
        // and collects them back into one list. The work runs on the io scheduler and the results
        // arrive on the main thread.
        addSubscription(eventInteractor.getEvents(null)
                .flatMapPublisher { Flowable.fromIterable(it.events) }
                .map {
                    if (it.isFavorite)
                        // A favourite gets a fresh list holding only this presenter's userAction.
                        it.copy(userActionList = ArrayList<EventAction>().apply { add(userAction) })
                    else {
                        // A non-favourite keeps its list only if the list contains userAction. A
                        // null list, or one without it, is set to null on the source object before
                        // that object is copied.
                        it.userActionList?.let { events ->
                            if (events.contains(userAction) && !events.isEmpty()) events
                            else null
                        } ?: run { it.userActionList = null }

                        it.copy()
                    }
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            eventList = it
                            if (isViewAttached) {
                                view.addEvents(eventList)
                                view.setProgressVisible(false)
                            }
                        },
                        {
                            if (isViewAttached)
                                // localizedMessage can be null, so the exception text serves as a
                                // fallback.
                                view.showError(it.localizedMessage ?: it.toString())
                        }))
    }

    override fun unBindView() {
        super.unBindView()
        // The favourite manager is released after the base class has unbound the view.
        favoriteManager.onDestroy()
    }

}
