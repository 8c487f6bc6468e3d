/*
 * Loads widget content for each widget kind and wraps it as WidgetItems. Most fetch methods choose
 * a path by fetchType. For featured widgets, each contentIds entry is fetched on its own, failures
 * are dropped through handleError, and the rest are gathered into one list. Otherwise a single
 * feed call uses the widget's params. Both paths then go through retrieveWidgetItems, which moves
 * the work to the io scheduler, delivers on the main thread and pairs the list with the widget.
 * fetchSelectedEvent, fetchTickets and fetchFulfilmentPointsCategory build their results their own
 * way.
 */
package com.garnora.canvas.domain

import com.rendarex.data.client.model.WidgetItems
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.v2.response.EventResponse
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.client.model.v2.response.FixtureResponse
import com.rendarex.data.client.model.v2.response.GenericItemMapper
import com.rendarex.data.client.model.v2.response.HeroResponse
import com.rendarex.data.client.model.v2.response.SelectedEventResponse
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.banner.BannerInteractor
import com.rendarex.data.interactor.button.ButtonInteractor
import com.rendarex.data.interactor.countdown.CountdownInteractor
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.fixture.FixtureInteractor
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor
import com.rendarex.data.interactor.news.NewsInteractor
import com.rendarex.data.interactor.product.ProductInteractor
import com.rendarex.data.interactor.socialPost.SocialPostInteractor
import com.rendarex.data.interactor.ticketing.TicketingInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.model.news.News
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.model.paramsAsMap
import com.garnora.type.WidgetFetchType

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Turns one per-id Single into a Flowable that logs any error and then completes empty, so a
 * failed id is simply left out of a featured list. For example, with contentIds "3", "7", "9" and
 * "7" failing, the list holds two items.
 */
private fun <T : Any> handleError(single: Single<T>): Flowable<T> =
    single.toFlowable()
        .doOnError { Timber.e(it) }
        .onErrorResumeNext(Flowable.empty())

/**
 * Implementation of [ItemInteractor].
 *
 * This class manages fetching of content for Canvas widgets by calling relevant functions in the
 * appropriate interactors. It is responsible for mapping the results of the interactor calls to
 * [WidgetItems], which contain a [Widget] and the content for that Widget.
 * */
class ItemInteractorImpl @Inject constructor(
    private val bannerInteractor: BannerInteractor,
    private val eventInteractor: EventInteractor,
    private val buttonInteractor: ButtonInteractor,
    private val socialPostInteractor: SocialPostInteractor,
    private val productInteractor: ProductInteractor,
    private val fulfilmentPointInteractor: FulfilmentPointInteractor,
    private val ticketingInteractor: TicketingInteractor,
    private val ticketInteractor: TicketInteractor,
    private val countdownInteractor: CountdownInteractor,
    private val newsInteractor: NewsInteractor,
    private val fixtureInteractor: FixtureInteractor,
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig
) : ItemInteractor {

    // Shared tail of the fetch methods: the source runs on the io scheduler and its result is
    // delivered on the main thread. Errors are logged with the widget type in the tag and still
    // reach the subscriber. A failing feed call therefore errors the returned Flowable, unlike a
    // failing featured id.
    private fun retrieveWidgetItems(
        widget: Widget,
        flowable: Flowable<out List<WidgetItem?>?>
    ): Flowable<WidgetItems> {
        // The cast to List<WidgetItem>? is unchecked, so any null entries from the source pass
        // into WidgetItems as they are. Filtering, where it happens, is done in the fetch methods.
        return flowable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { widgetItemList -> WidgetItems(widget, widgetItemList as List<WidgetItem>?) }
            .doOnError { e ->
                Timber.tag("${widget.widgetType?.name}  Error").e(e)
                Flowable.error<Any>(e)
            }
    }

    // Fallback for fetchSelectedEvent: emits one WidgetItems with the widget and a null list, then
    // completes.
    private fun sendEmptySelectedEvent(widget: Widget): Flowable<WidgetItems> {
        return Flowable.just(
            WidgetItems(
                widget,
                null
            )
        )
    }

    // Featured banners are requested one per id. The feed path asks for all banners matching the
    // widget's params and collects them into one list.
    override fun fetchBanners(widget: Widget): Flowable<WidgetItems> {
        val flowable = if (widget.fetchType == WidgetFetchType.featured) {
            // flatMap subscribes to every per-id request without waiting for the previous one and
            // emits results as they arrive, so the list order can differ from the contentIds
            // order. toList emits once, after all ids finish; empty contentIds give an empty list.
            // An id that is not a number makes parseInt throw outside handleError, which errors
            // the whole stream.
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        bannerInteractor.getFeaturedBaners(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .toList()
                .toFlowable()
        } else {
            // Feed results arrive as separate items, and toList gathers them into the one list the
            // widget shows.
            bannerInteractor.getFeedBanners(widget.paramsAsMap())
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Same featured/feed split as fetchBanners, using button ids and the feed buttons for the
    // widget's params. Results are not mapped, because the interactor's values are already
    // WidgetItem types.
    override fun fetchButtons(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        buttonInteractor.getButtonById(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .toList()
                .toFlowable()
        } else {
            buttonInteractor.getFeedButtons(widget.paramsAsMap())
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Countdown clocks follow the same split: one request per id when featured, otherwise the feed
    // for the widget's params.
    override fun fetchCountdowns(widget: Widget): Flowable<WidgetItems> {
        val flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        countdownInteractor.getClockById(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .toList()
                .toFlowable()
        } else {
            countdownInteractor.getFeedClockCountDowns(widget.paramsAsMap())
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Each event is converted by a GenericItemMapper built for this widget before being collected
    // into the list.
    override fun fetchEvents(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            // handleError drops a failed id before the mapping step, so only events that loaded
            // are mapped. A new mapper is created for each item.
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        eventInteractor.getFeaturedEvent(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .map { genericEvent -> GenericItemMapper<Event>(widget).mapTo(genericEvent) }
                .toList()
                .toFlowable()
        } else {
            // The feed call yields one EventResponse. flatMapIterable splits its events into
            // single items, and toList rebuilds the mapped list. A null response fails the stream
            // through !!.
            eventInteractor.getFeedEvents(widget.paramsAsMap())
                .toFlowable()
                .flatMapIterable { obj: EventResponse? -> obj!!.events }
                .map { event -> GenericItemMapper<Event>(widget).mapTo(event) }
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Fixtures follow the events pattern. In the featured path the mapping sits inside flatMap on
    // each id's Flowable, which has the same effect as mapping afterwards.
    override fun fetchFixtures(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        fixtureInteractor.getFixtureById(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                        .map { genericEvent -> GenericItemMapper<Fixture>(widget).mapTo(genericEvent) }
                }
                .toList()
                .toFlowable()
        } else {
            // One FixtureResponse is expanded into its fixtures, each is mapped, and they are
            // collected back into one list. A null response fails the stream.
            fixtureInteractor.getFixtures(widget.paramsAsMap())
                .toFlowable()
                .flatMapIterable { obj: FixtureResponse? -> obj!!.fixtures }
                .map { fixture -> GenericItemMapper<Fixture>(widget).mapTo(fixture) }
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Fulfilment point ids are passed as strings, so unlike most featured paths there is no
    // parseInt step. Each loaded point is mapped for this widget.
    override fun fetchFulfilmentPoints(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        fulfilmentPointInteractor.getFeaturedFulfilmentPoint(
                            id, widget.paramsAsMap()
                        )
                    )
                }
                .map { fulfilmentPoint ->
                    GenericItemMapper<FulfilmentPoint>(widget).mapTo(fulfilmentPoint)
                }
                .toList()
                .toFlowable()
        } else {
            // The feed call also takes the remote-config flag for all points and the category id
            // stored in Preferences, so its result depends on that stored value. Null entries in
            // the returned items are removed.
            fulfilmentPointInteractor.getFeedFulfilmentPoints(
                widget.paramsAsMap(),
                remoteConfig.isAllFulfilmentPointsEnabled(),
                preferences.getFulfilmentPointCategoryId()
            )
                .toFlowable()
                .map { obj -> obj?.items?.filterNotNull() }
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Makes no request: emits one WidgetItems with a null list at once and completes.
    override fun fetchFulfilmentPointsCategory(widget: Widget): Flowable<WidgetItems> {
        return Flowable.just(
            WidgetItems(
                widget,
                null
            )
        )
    }

    // Gallery covers are loaded through the countdown interactor's hero calls: getHeroById for
    // each featured id, or getHeroList, whose response items become the list. A null response
    // fails the stream.
    override fun fetchGalleryCoverImages(widget: Widget): Flowable<WidgetItems> {
        val flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        countdownInteractor.getHeroById(
                            Integer.parseInt(id), widget.paramsAsMap()
                        )
                    )
                }
                .toList()
                .toFlowable()
        } else {
            countdownInteractor.getHeroList(widget.paramsAsMap())
                .map { obj: HeroResponse? -> obj!!.items }
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // News calls receive a new mutable map built by toMutableMap from the widget params, rather
    // than the map paramsAsMap returns.
    override fun fetchNews(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        newsInteractor.getFeaturedNews(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap().toMutableMap()
                        )
                    )
                }
                .map { news -> GenericItemMapper<News>(widget).mapTo(news) }
                .toList()
                .toFlowable()
        } else {
            // Each article from the feed is mapped for this widget, then collected into one list.
            newsInteractor.getFeedNewsArticles(widget.paramsAsMap().toMutableMap())
                .map { news -> GenericItemMapper<News>(widget).mapTo(news) }
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Products are fetched by string id in the featured path. The feed path takes the response's
    // items and drops null entries.
    override fun fetchProducts(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { s: String ->
                    handleError(
                        productInteractor.getFeaturedProduct(
                            s, widget.paramsAsMap()
                        )
                    )
                }
                .map { product -> GenericItemMapper<Product>(widget).mapTo(product) }
                .toList()
                .toFlowable()
        } else {
            productInteractor.getFeedProducts(widget.paramsAsMap())
                .toFlowable()
                .map { obj -> obj?.items?.filterNotNull() }
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Loads bookings and the selected event together; zip emits only when both succeed. It
    // combines them into one SelectedEventResponse, with the event mapped for this widget, and
    // wraps that in a one-element list. Any error, including a null bookings value failing !!, is
    // logged and replaced by sendEmptySelectedEvent. Subscribers therefore get WidgetItems with a
    // null list instead of an error.
    override fun fetchSelectedEvent(widget: Widget): Flowable<WidgetItems> {
        return Single.zip(
            eventInteractor.getBookings(),
            eventInteractor.getSelectedEvent(),
            { bookings, event ->
                SelectedEventResponse(
                    bookings!!,
                    GenericItemMapper<Event>(widget).mapTo(
                        event
                    )
                )
            }
        )
            .map { selectedEventResponse: SelectedEventResponse? ->
                WidgetItems(
                    widget,
                    listOf(selectedEventResponse) as List<WidgetItem>?
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
            .doOnError { e -> Timber.e(e) }
            .onErrorResumeNext(sendEmptySelectedEvent(widget))
    }

    // Social posts come from one request per featured id, or from the list response's items as
    // returned by the feed call.
    override fun fetchSocialPosts(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        socialPostInteractor.getSocialPostById(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .toList()
                .toFlowable()
        } else {
            socialPostInteractor.getSocialPostList(widget.paramsAsMap())
                .map { obj -> obj.items }
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Feed ticket products arrive as one response whose items are split, mapped for this widget
    // and gathered again. Featured ids are mapped the same way after handleError.
    override fun fetchTicketProduct(widget: Widget): Flowable<WidgetItems> {
        val flowable: Flowable<out List<WidgetItem?>?>
        flowable = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        ticketingInteractor.getFeaturedTicketProduct(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .map { item -> GenericItemMapper<NTPProductItem>(widget).mapTo(item) }
                .toList()
                .toFlowable()
        } else {
            ticketingInteractor.getFeedTicketProducts(widget.paramsAsMap())
                .toFlowable()
                .flatMapIterable { product -> product.items }
                .map { item -> GenericItemMapper<NTPProductItem>(widget).mapTo(item) }
                .toList()
                .toFlowable()
        }
        return retrieveWidgetItems(widget, flowable)
    }

    // Builds a Single of the ticket list, either from per-id requests collected by toList or from
    // one getTickets call. It maps that list straight to WidgetItems without retrieveWidgetItems.
    // Schedulers are applied to the whole chain, so the work runs on io and results arrive on the
    // main thread.
    override fun fetchTickets(widget: Widget): Flowable<WidgetItems> {
        val single = if (widget.fetchType == WidgetFetchType.featured) {
            Flowable.fromIterable<String>(widget.contentIds)
                .flatMap { id: String ->
                    handleError(
                        ticketInteractor.getTicketById(
                            Integer.parseInt(
                                id
                            ), widget.paramsAsMap()
                        )
                    )
                }
                .toList()
        } else {
            ticketInteractor.getTickets(false, true, widget.paramsAsMap())
        }
        // If the first attempt fails, onErrorResumeNext subscribes to the same source again
        // through retrieveWidgetItems, so the request is made a second time. An error there is
        // logged and reaches the subscriber.
        return single.map { ticket -> WidgetItems(widget, ticket) }
            .toFlowable()
            .onErrorResumeNext(
                retrieveWidgetItems(
                    widget,
                    single.toFlowable()
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> Flowable.error<Any>(e) }
    }
}
