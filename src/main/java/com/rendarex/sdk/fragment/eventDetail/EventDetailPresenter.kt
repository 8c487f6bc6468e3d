/*
 * Drives the event detail screen. updateEventById first loads the display configuration for
 * events, then either uses the given Event or fetches it by id. presentEvent then pushes images,
 * title, artists, activities, dates and favorite and ticket setup to the attached view. Next, each
 * useful-info entry becomes an InfoItem added to the view, and when that stream completes, the
 * display items set field visibility. Loads run on the io scheduler and results are observed on
 * the main thread, and every subscription is added to compositeDisposable.
 */
package com.rendarex.sdk.fragment.eventDetail

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.client.model.v2.response.filterFutureEventDates
import com.rendarex.data.helper.EventDateHelper
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.Language
import com.rendarex.data.network.core.data.model.venue.UsefulInfo
import com.rendarex.data.util.model.hasTickets
import com.rendarex.sdk.external.RendaRex
import com.garnora.canvas.presentation.views.InfoItem
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EventDetailPresenter : MvpPresenter<EventDetailView>() {

    companion object {

        const val EVENT_TIME = "eventTime"
        const val DESCRIPTION_VIEW = "descriptionView"
        const val CALENDAR_VIEW = "calendarView"
        const val EVENT_ACTIVITY_VIEW = "activitiesView"
        const val BANNER_VIEW = "bannerView"
        const val TITLE_VIEW = "titleView"
        const val TICKET_BUTTON_VIEW = "ticketButtonView"
        const val SOCIAL_VIEW = "socialView"
        const val USER_ACTION_BUTTON_VIEW = "userActionButtonView"
        const val COUNTDOWN_VIEW = "countdownView"
        const val MULTIDATE_VIEW = "multiDateView"
        const val EVENT_VENUE_IMAGE_VIEW = "eventVenueImageView"
        const val INFO_VIEW = "infoView"
    }

    @Inject
    lateinit var eventInteractor: EventInteractor

    @Inject
    lateinit var displayInteractor: DisplayInteractor

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var preferences: Preferences

    /**
     * Set by presentEvent to the first date from EventDateHelper and null until then; its
     * hasTickets decides whether tickets are shown.
     */
    var eventDate: EventDateResponse? = null

    /**
     * Last event presented; stays null until presentEvent runs while a view is attached.
     */
    var event: Event? = null

    /**
     * Display items from the last completed link-item stream; each completion replaces the list
     * rather than merging.
     */
    private var displayItemList = emptyList<DisplayResponseItem>()

    /**
     * Injection runs at construction because reading a lateinit field before it is set throws.
     */
    init {
        RendaRex.getComponent().inject(this)
    }

    /**
     * Logs the failure and switches an attached view to its terminal error state; with no view
     * only the log remains.
     */
    private fun showError(throwable: Throwable) {
        Timber.e(throwable)
        ifViewAttached {
            it.showTerminalError()
        }
    }

    /**
     * Wraps one UsefulInfo in a single Button with id 0 and an empty description, then in an
     * InfoItem. Any error becomes an empty stream, so one bad entry is dropped instead of ending
     * the whole list in createLinkItems.
     */
    private fun buildLinkItem(usefulInfo: UsefulInfo): Flowable<InfoItem> {

        return Flowable.just(usefulInfo)
                .flatMapMaybe {
                    buildSingleButton(
                            0,
                            it.title,
                            it.subtitle,
                            "",
                            it.url,
                            it.imageUrl,
                            it.iconUrl
                    )
                            .toMaybe()
                            .subscribeOn(Schedulers.io())
                }
                .map {
                    InfoItem(it)
                }
                .onErrorResumeNext(Flowable.empty())
    }

    private fun buildSingleButton(
            id: Int,
            title: String?,
            subtitle: String?,
            description: String,
            url: String?,
            imageUrl: String?,
            iconUrl: String?
    ): Single<Button> {

        // One Language entry with id 0 and code "en" carries all the texts and URLs of the button.
        val language = Language(
                0,
                "en",
                title,
                subtitle,
                description,
                url,
                imageUrl,
                iconUrl
        )

        return Single.just(Button(id, "null", listOf(language)))
    }

    /**
     * Adds one InfoItem per useful-info entry on the main thread. The completion block runs only
     * after every item has been added. It shows the widget list, stores itemList, and applies each
     * display item's field and flag to the view along with hasTickets. An error that reaches the
     * subscriber is only logged, and then the completion block does not run, so no visibility is
     * applied.
     */
    private fun createLinkItems(event: Event, itemList: List<DisplayResponseItem>, eventActivityList: List<EventActivityData>?, hasTickets: Boolean) {
        val disposable: Disposable = Flowable.fromIterable(event.usefulInfo)
                .flatMap {
                    buildLinkItem(it)
                }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { item ->
                    addItem(item)
                },
                { error ->
                    Timber.e(error)
                },
                {
                    view.setWidgetRecyclerViewVisibility()

                    itemList?.let {
                        displayItemList = itemList
                        itemList.forEach {
                            view.setVisibilityEventFields(
                                it.field,
                                it.display,
                                event,
                                eventActivityList,
                                hasTickets
                            )
                        }
                    }
                }
            )
        disposable.disposedBy(compositeDisposable)
    }

    /**
     * Forwards only while a view is attached; items arriving after detach are lost.
     */
    fun addItem(item: InfoItem) {
        ifViewAttached {
            it.addItem(item)
        }
    }

    /**
     * Writes through the preferences argument, not the injected field.
     */
    fun saveSelectedEvent(preferences: Preferences, event: Event?) {
        preferences.saveSelectedEvent(event)
    }

    /**
     * Fetches the event, then presents it with the display items already loaded by
     * updateEventById; a failure goes to showError.
     */
    private fun getEventDetails(eventId: Int, itemList: List<DisplayResponseItem>) {
        val disposable = eventInteractor.getEventById(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError = {
                showError(it)
            },
            onSuccess = {
                presentEvent(it, itemList)
            }
        )
        disposable.disposedBy(compositeDisposable)
    }

    /**
     * Entry point. The display configuration is always loaded first, so both paths present with
     * the same item list. A non-null event skips the fetch and eventId is not used. A config
     * failure logs and shows the terminal error.
     */
    fun updateEventById(eventId: Int, event: Event?) {

        val disposable: Disposable = displayInteractor.getDisplayContentValues(DisplayType.Event)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { response ->
                if (event != null) {
                    // A null items list becomes empty, so no field visibility is set.
                    presentEvent(event,response.items.orEmpty())
                } else {
                    getEventDetails(eventId, response.items.orEmpty())
                }
            },
            {
                Timber.e(it)
                ifViewAttached { v ->
                    v.showTerminalError()
                }
            })
        disposable.disposedBy(compositeDisposable)
    }

    /**
     * The whole body runs inside ifViewAttached, so with no view nothing is stored and no link
     * items are built. event and eventDate are assigned first so the hasTickets check below reads
     * the new date.
     */
    private fun presentEvent(event: Event, itemList: List<DisplayResponseItem>) {

        ifViewAttached {
            this.event = event
            this.eventDate = EventDateHelper.getFirstDateResponse(event)

            val eventActivityList = event.eventActivityList
            val dates = event.dates
            it.initFavoriteButton(event)
            view.initializeTicketButton()

            val venueImageUrl = event.venues?.firstOrNull()?.imageUrl

            it.presentVenueImage(venueImageUrl)
            it.presentEventImage(event.imageUrl)
            it.presentEventTitleView(event.title)
            it.presentArtistPagerView(event)

            eventActivityList?.let { list ->
                presentActivityList(list)
            }

            // More than one date shows the list filtered to future dates; one or zero dates (an
            // empty list) shows the countdown; null dates shows neither.
            dates?.let { dates ->
                if (dates.size > 1) {
                    it.presentDatesListView(dates.filterFutureEventDates())
                } else {
                    it.presentCountDownDateViews()
                }
            }

            it.logFirebaseEventDetail(event)

            // Without a first date, or with a null flag, tickets count as absent.
            val hasTickets = eventDate?.hasTickets ?: false
            createLinkItems(event, itemList, event.eventActivityList, hasTickets)
        }
    }

    /**
     * Adds activities sorted by ascending startDate, for example starts 14:00, 10:00 are added as
     * 10:00 then 14:00. presentActivityList is called even for an empty list.
     */
    private fun presentActivityList(activityList: List<EventActivityData>) {
        val sortedActivities = activityList.sortedBy {
            it.startDate
        }
        if (activityList.isNotEmpty()) {
            for (activity in sortedActivities) {
                view.addActivityToList(activity)
            }
        }
        view.presentActivityList()
    }
}
