/*
 * Contract for loading the content of one widget by kind: events, news, banners, tickets and so
 * on. Each method takes the widget and returns a Flowable of WidgetItems that pairs that same
 * widget with its loaded list. A caller can therefore match results back to widgets even when
 * several loads run at once.
 */
package com.garnora.canvas.domain

import com.rendarex.data.client.model.WidgetItems
import com.rendarex.data.network.content.widgets.data.model.Widget

import io.reactivex.Flowable

interface ItemInteractor {
    fun fetchEvents(widget: Widget): Flowable<WidgetItems>
    fun fetchNews(widget: Widget): Flowable<WidgetItems>
    fun fetchBanners(widget: Widget): Flowable<WidgetItems>
    fun fetchFixtures(widget: Widget): Flowable<WidgetItems>
    fun fetchSocialPosts(widget: Widget): Flowable<WidgetItems>
    fun fetchSelectedEvent(widget: Widget): Flowable<WidgetItems>
    fun fetchButtons(widget: Widget): Flowable<WidgetItems>
    fun fetchCountdowns(widget: Widget): Flowable<WidgetItems>
    fun fetchTicketProduct(widget: Widget): Flowable<WidgetItems>
    fun fetchTickets(widget: Widget): Flowable<WidgetItems>
    fun fetchGalleryCoverImages(widget: Widget): Flowable<WidgetItems>
    fun fetchFulfilmentPoints(widget: Widget): Flowable<WidgetItems>
    fun fetchFulfilmentPointsCategory(widget: Widget): Flowable<WidgetItems>
    fun fetchProducts(widget: Widget): Flowable<WidgetItems>

}
