/*
 * Keeps a local favorites store in step with the server's bookings and publishes the stored
 * favorites and the count of GOING entries through two BehaviorSubjects. On construction it
 * injects preferences, then fetches the server's bookings and writes each one into the local
 * store. toggleFavorite reads the local store, or fetches the event from the network when it is
 * not stored, and then either removes it or adds it. Removal logs analytics and deletes the server
 * booking; adding stores the event and posts a booking. Work runs on the io scheduler and results
 * are observed on the Android main thread; most subscriptions are tracked in one
 * CompositeDisposable and most paths end in updateFavorites.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.extensions.disposedBy
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.client.model.v2.response.SelectedEvent
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.model.asEntity
import com.rendarex.data.util.model.asModel
import com.rendarex.sdk.external.RendaRex
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class FavoriteEventManagerImpl @Inject constructor(
    override val eventInteractor: EventInteractor,
    override val eventFavoriteInteractor: EventFavoriteInteractor,
    override val firebaseManager: FirebaseManager
) : FavoriteEventManager {

    /**
     * Filled by the inject call in init rather than by the constructor, and read only in
     * postSelectedEvent's success handler.
     */
    @Inject
    lateinit var preferences: Preferences

    /**
     * Both subjects replay their latest value to new subscribers and are fed only by
     * updateFavorites: eventList gets the whole stored list and bookingEventsNumber gets how many
     * of its entries are GOING.
     */
    override val eventList = BehaviorSubject.create<List<EventEntity>>()
    override val bookingEventsNumber = BehaviorSubject.create<Int>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Field injection runs before the sync starts, so preferences is set before any callback
        // can reach it.
        RendaRex.getComponent().inject(this)
        // Each new instance starts a bookings request to the server.
        updateEventBookingLocalStorageWithNetwork()
    }

    /**
     * toggleFavorite flips the state, so an event that is already stored locally is removed here
     * rather than added; GOING and PAPER_TICKET fill in missing values.
     */
    fun addSelectedEvent(selectedEvent: SelectedEvent) {
        toggleFavorite(
            selectedEvent.event.id,
            selectedEvent.action ?: EventAction.GOING,
            selectedEvent.type ?: EventActionType.PAPER_TICKET
        )
    }

    /**
     * If event 7 is already stored, it is removed and then stored again with the booking's values;
     * otherwise it is stored directly.
     */
    private fun addSelectedEventsToLocalStorage(selectedEvent: SelectedEvent) {
        isFavorite(selectedEvent.event.id)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    if (it) {
                        // The existing entry is removed first so that it is stored again with the
                        // booking's action and type.
                        eventFavoriteInteractor.removeEventFromFavorite(selectedEvent.event.id)
                            .subscribeBy(
                                onError = { Timber.e(it) },
                                onSuccess = { storeSelectedEvent(selectedEvent) }
                            )
                    } else {
                        storeSelectedEvent(selectedEvent)
                    }
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * The write runs on the io thread, and its completion republishes the subjects. Missing action
     * or type defaults to GOING and PAPER_TICKET.
     */
    private fun storeSelectedEvent(selectedEvent: SelectedEvent) {
        Completable.fromAction {
            eventFavoriteInteractor.addEventToFavorite(
                selectedEvent.event,
                System.currentTimeMillis(),
                selectedEvent.action ?: EventAction.GOING,
                selectedEvent.type ?: EventActionType.PAPER_TICKET
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = { updateFavorites() }
            ).disposedBy(compositeDisposable)
    }

    /**
     * A stored entity is emitted as it is; otherwise the event is fetched over the network and
     * turned into an entity stamped with the current time, defaulting to INTERESTED and MANUAL. If
     * isFavorite reports true but the Maybe is empty, toSingle fails with NoSuchElementException
     * and toggleFavorite only logs it.
     */
    private fun checkFavoriteEvent(
        eventId: Int,
        userAction: EventAction?,
        userEventActionType: EventActionType?
    ): Single<EventEntity> {
        return isFavorite(eventId).flatMap {
            if (it) {
                getFavoriteEventById(eventId).toSingle()
            } else {
                getEventById(eventId).flatMap {
                    Single.just(
                        it.asEntity(
                            System.currentTimeMillis(),
                            userAction ?: EventAction.INTERESTED,
                            userEventActionType ?: EventActionType.MANUAL
                        )
                    )
                }
            }
        }
    }

    /**
     * The server booking is deleted with the entity's own action. Only a removed GOING booking
     * leads to choosing a new selected event.
     */
    private fun deleteBooking(event: EventEntity) {
        eventInteractor.deleteBooking(event.id, event.userAction)
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    firebaseManager.logRemoveBooking(event.asModel)
                    if (event.userAction == EventAction.GOING) {
                        getBookingAndPostNewSelectedEvent(event.userAction)
                    }
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * The first remaining booking becomes the selected event. With no bookings left, the fallback
     * Event(0, "") is posted instead. postSelectedEvent starts its own subscription, and the list
     * is passed on only to be logged.
     */
    private fun getBookingAndPostNewSelectedEvent(userAction: EventAction) {
        eventInteractor.getBookings()
            .flatMap {
                val event = it.firstOrNull()?.event ?: Event(0, "")
                postSelectedEvent(event, userAction)
                Single.just(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    Timber.d(it.toString())
                }
            ).disposedBy(compositeDisposable)
    }

    private fun getEventById(eventId: Int): Single<Event> {
        return eventInteractor.getEventById(eventId)
    }

    /**
     * The flatMap passes each value through unchanged.
     */
    private fun getFavoriteEventById(eventId: Int): Maybe<EventEntity> {
        return eventFavoriteInteractor.getEventById(eventId)
            .flatMap { Maybe.just(it) }
    }

    /**
     * A booking is posted for every action. GOING also updates the selected event, and SCHEDULE
     * logs a schedule event.
     */
    private fun onAddToFavorite(event: Event, action: EventAction, eventActionType: EventActionType) {
        postBooking(event, action, eventActionType)
        if (action == EventAction.GOING) {
            postSelectedEvent(event, action)
        } else if (action == EventAction.SCHEDULE) {
            firebaseManager.logScheduleEvent(event)
        }
    }

    /**
     * Analytics are logged before the server delete starts; the unschedule log applies only to
     * SCHEDULE entries.
     */
    private fun onRemoveFromFavorite(event: EventEntity) {
        firebaseManager.logAnalyticsEvent(event.asModel, false, event.userAction)

        if (event.userAction == EventAction.SCHEDULE) {
            firebaseManager.logUnScheduleEvent(event.asModel)
        }

        deleteBooking(event)
    }

    private fun postBooking(event: Event, action: EventAction, eventActionType: EventActionType) {
        eventInteractor.postBooking(event.id, action, eventActionType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    firebaseManager.logAddBooking(event, eventActionType.toString(), action.toString())
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * Preferences are updated only after the server accepts the selected event.
     */
    private fun postSelectedEvent(event: Event, action: EventAction) {
        eventInteractor.postSelectedEvent(event.id, action)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    Timber.d(it.toString())
                    preferences.saveSelectedEvent(event)
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * Each booking's local write starts as its own subscription inside flatMapSingle, so the
     * updateFavorites in onComplete can run before those writes finish. storeSelectedEvent
     * refreshes the subjects again after each write, so they still end on the written state.
     */
    private fun updateEventBookingLocalStorageWithNetwork() {
        eventInteractor.getBookings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapPublisher { Flowable.fromIterable(it) }
            .flatMapSingle { eventBooking ->
                addSelectedEventsToLocalStorage(eventBooking)

                Single.just(eventBooking)
            }.subscribeBy(
                onError = { Timber.e(it) },
                onComplete = { updateFavorites() }
            ).disposedBy(compositeDisposable)
    }

    /**
     * Both values must be non-null; otherwise nothing is stored or posted. When called from
     * toggleFavorite's map, this runs on the io thread.
     */
    override fun addToFavorite(event: Event, userAction: EventAction?, actionType: EventActionType?) {
        if (userAction != null && actionType != null) {
            eventFavoriteInteractor.addEventToFavorite(
                event,
                System.currentTimeMillis(),
                userAction,
                actionType
            )
            onAddToFavorite(event, userAction, actionType)
        }
    }

    override fun isFavorite(eventId: Int): Single<Boolean> {
        return eventFavoriteInteractor.isFavorite(eventId)
    }


    /**
     * clear disposes every tracked subscription but leaves the container usable, unlike dispose.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
    }

    /**
     * The removed entity that is emitted supplies the action used for the analytics and the
     * booking delete.
     */
    override fun removeEventFromFavorites(eventId: Int) {
        eventFavoriteInteractor.removeEventFromFavorite(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    onRemoveFromFavorite(it)
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * The add-or-remove decision is made in map on the io thread. Example: event 12 is not stored
     * and userAction is null, so it is fetched and returned with isFavorite true. addToFavorite
     * then does nothing, neither callback fires, and updateFavorites still runs.
     */
    override fun toggleFavorite(
        eventId: Int,
        userAction: EventAction?,
        userEventActionType: EventActionType?,
        doOnAddToFavorite: ((event: Event, eventAction: EventAction?, actionType: EventActionType?) -> Unit)?,
        doOnRemoveFromFavorite: ((event: Event) -> Unit)?
    ) {
        checkFavoriteEvent(eventId, userAction, userEventActionType)
            .subscribeOn(Schedulers.io())
            .map { event ->

                if (event.isFavorite) {
                    removeEventFromFavorites(eventId)
                    // The copy only reports the outcome to onSuccess; the store itself is changed
                    // by removeEventFromFavorites.
                    return@map event.copy(isFavorite = false)
                }

                val entity = event.copy(isFavorite = true)
                addToFavorite(event.asModel, userAction, userEventActionType)

                return@map entity
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { event ->
                    if (event.isFavorite && userAction != null && userEventActionType != null) {
                        // The add callback needs both values to be non-null, which mirrors the
                        // check in addToFavorite. The remove callback fires for any result whose
                        // isFavorite is false.
                        doOnAddToFavorite?.invoke(event.asModel, userAction, userEventActionType)
                    } else if (!event.isFavorite) {
                        doOnRemoveFromFavorite?.invoke(event.asModel)
                    }

                    updateFavorites()
                }
            ).disposedBy(compositeDisposable)
    }

    override fun updateFavorites() {
        eventFavoriteInteractor.getAllFavoriteEvents()
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { events ->
                    eventList.onNext(events)

                    val schedules = events.filter {
                        // Example: stored actions GOING, SCHEDULE and GOING publish a count of 2.
                        it.userAction == EventAction.GOING
                    }

                    bookingEventsNumber.onNext(schedules.size)
                }
            ).disposedBy(compositeDisposable)
    }
}
